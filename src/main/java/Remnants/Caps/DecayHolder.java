package Remnants.Caps;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.math.BlockPos;

/**
 * Default holder of a chunk's decaying blocks.
 */
public class DecayHolder implements IDecayHolder
{
    // Allows removal while it is iterated
    private final Set<BlockPos> decayingBlocks = ConcurrentHashMap.newKeySet();

    /** The chunk's decaying positions */
    @Override
    public Set<BlockPos> getDecayableBlocks()
    {
        return decayingBlocks;
    }

    /** Adds a decaying position */
    @Override
    public void addDecayingBlock(BlockPos pos)
    {
        decayingBlocks.add(pos);
    }
}
