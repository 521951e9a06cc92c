package Remnants.Caps;

import java.util.Set;

import net.minecraft.util.math.BlockPos;

/**
 * Chunk capability that tracks the chunk's decaying blocks.
 */
public interface IDecayHolder
{
    /** The chunk's decaying positions */
    Set<BlockPos> getDecayableBlocks();

    /** Adds a decaying position */
    void addDecayingBlock(BlockPos pos);
}
