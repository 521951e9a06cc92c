// Stand-in for Minecraft's ChunkPos.
package net.minecraft.util.math;

public record ChunkPos(int x, int z)
{
    /** The 16 by 16 column that holds a block */
    public ChunkPos(BlockPos pos)
    {
        this(pos.x() >> 4, pos.z() >> 4);
    }

    /** One key for the column */
    public long asLong()
    {
        return (x & 0xFFFFFFFFL) | ((long) z << 32);
    }
}
