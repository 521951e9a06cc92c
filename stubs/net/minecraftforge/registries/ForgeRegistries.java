// Stand-in for Forge's registries: blocks are made on first use.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries
{
    public static final Registry BLOCKS = new Registry();

    public static class Registry
    {
        private final Map<String, Block> blocks = new HashMap<>();

        /** The block of a name */
        public Block getValue(ResourceLocation name)
        {
            return blocks.computeIfAbsent(name.name(), Block::new);
        }
    }
}
