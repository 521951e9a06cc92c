// Stand-in for Minecraft's ServerChunkProvider.
package net.minecraft.world.server;

import net.minecraft.util.math.ChunkPos;

public class ServerChunkProvider
{
    public final ChunkManager field_217237_a = new ChunkManager();

    /** Whether it is loaded */
    public boolean func_222865_a(ChunkPos pos)
    {
        return field_217237_a.isLoaded(pos);
    }
}
