// Stand-in for Minecraft's ChunkManager.
package net.minecraft.world.server;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.Chunk;

public class ChunkManager
{
    // Loaded chunks, read by reflection
    private final Long2ObjectLinkedOpenHashMap<ChunkHolder> field_219251_e = new Long2ObjectLinkedOpenHashMap<>();

    /** The chunk at a position, loaded on first use */
    public Chunk load(ChunkPos pos)
    {
        return field_219251_e.computeIfAbsent(pos.asLong(), key -> new ChunkHolder(new Chunk(pos))).func_219298_c();
    }

    /** Whether it is loaded */
    boolean isLoaded(ChunkPos pos)
    {
        return field_219251_e.containsKey(pos.asLong());
    }
}
