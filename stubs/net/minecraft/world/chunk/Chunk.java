// Stand-in for Minecraft's Chunk.
package net.minecraft.world.chunk;

import net.minecraft.util.Direction;
import net.minecraft.util.math.ChunkPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Chunk
{
    private final ChunkPos pos;
    private final AttachCapabilitiesEvent<Chunk> attached = new AttachCapabilitiesEvent<>();

    /** Makes it and lets handlers attach capabilities */
    public Chunk(ChunkPos pos)
    {
        this.pos = pos;
        // The event carries no chunk, unlike Forge's, where handlers read it through getObject.
        MinecraftForge.EVENT_BUS.post(attached);
    }

    /** Its position */
    public ChunkPos func_76632_l()
    {
        return pos;
    }

    /** Asks the attached providers */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
    {
        for (ICapabilityProvider provider : attached.getCapabilities().values())
        {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.supplier() != null)
            {
                return found;
            }
        }
        return LazyOptional.empty();
    }
}
