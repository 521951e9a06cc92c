// Stand-in for Minecraft's ChunkHolder.
package net.minecraft.world.server;

import net.minecraft.world.chunk.Chunk;

public record ChunkHolder(Chunk func_219298_c)
{
}
