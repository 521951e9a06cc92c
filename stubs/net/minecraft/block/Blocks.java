// Stand-in for Minecraft's Blocks.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks
{
    /**
     * Unlike Minecraft, which constructs its own air block, this stub looks air up by name in the
     * registry stub.
     */
    public static final Block field_150350_a = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:air"));
}
