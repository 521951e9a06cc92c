// Stand-in for Minecraft's server World.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ServerChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeWorldServer;
import net.minecraftforge.event.TickEvent;

public class World implements IForgeWorldServer
{
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();
    private long gameTime;

    /** The state at a position, air if unset */
    public BlockState func_180495_p(BlockPos pos)
    {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Sets a state */
    public void func_175656_a(BlockPos pos, BlockState state)
    {
        states.put(pos, state);
    }

    /** Game time in ticks */
    public long func_82737_E()
    {
        return gameTime;
    }

    /** Its chunk provider */
    public ServerChunkProvider func_72863_F()
    {
        return chunkProvider;
    }

    /** The chunk at a position */
    public Chunk func_217349_x(BlockPos pos)
    {
        return chunkProvider.field_217237_a.load(new ChunkPos(pos));
    }

    /** This world */
    @Override
    public World getWorldServer()
    {
        return this;
    }

    /** Posts a tick's start, then moves time on */
    public void tick()
    {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
        gameTime++;
    }
}
