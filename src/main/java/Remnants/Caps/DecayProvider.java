package Remnants.Caps;

import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Gives each chunk its own decay holder.
 */
public class DecayProvider implements ICapabilityProvider
{
    @CapabilityInject(IDecayHolder.class)
    public static Capability<IDecayHolder> DECAY_HOLDER_CAPABILITY = null;

    private final IDecayHolder holder = new DecayHolder();

    /** This chunk's holder for the decay capability, empty for others */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
    {
        return cap == DECAY_HOLDER_CAPABILITY ? LazyOptional.of(() -> holder).cast() : LazyOptional.empty();
    }
}
