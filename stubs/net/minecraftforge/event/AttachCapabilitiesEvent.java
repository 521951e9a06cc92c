// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T>
{
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new HashMap<>();

    /** Adds a provider */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider)
    {
        // Overwrites a repeated key; Forge throws IllegalStateException instead.
        capabilities.put(key, provider);
    }

    /** The providers added */
    public Map<ResourceLocation, ICapabilityProvider> getCapabilities()
    {
        return capabilities;
    }
}
