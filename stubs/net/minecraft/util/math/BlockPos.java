// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

public record BlockPos(int x, int y, int z)
{
}
