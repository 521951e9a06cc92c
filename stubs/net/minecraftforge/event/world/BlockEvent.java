// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent
{
    /**
     * Forge's event also carries the placing entity.
     */
    public record EntityPlaceEvent(World getWorld, BlockPos getPos, BlockState getState)
    {
    }
}
