// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractEvent
{
    /**
     * Forge's event also carries the hand.
     */
    public record RightClickBlock(PlayerEntity getPlayer, World getWorld, BlockPos getPos)
    {
    }
}
