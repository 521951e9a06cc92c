// Stand-in for Forge's ICapabilityProvider.
package net.minecraftforge.common.capabilities;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider
{
    /** The capability, or empty */
    <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side);
}
