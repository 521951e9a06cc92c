/*
 * Runs the mod outside the game and prints how a row of blocks decays. start must run in its
 * order: it names the capability holder, constructs the mod, registers Events on the bus and posts
 * a world load. main places one block per argument along x at height 64, ticks three decay
 * intervals and prints the row after each. It then turns debug on, right-clicks each block and
 * prints the message the player got.
 */
package Remnants;

import Remnants.Caps.DecayProvider;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does Forge's part, then lets the named blocks decay in a row.
 */
public class Example
{
    /** Loads the mod as Forge does, then a world */
    public static World start()
    {
        // Must come before new Remnants(): registering the capability fills @CapabilityInject
        // fields only in classes already named here, so DECAY_HOLDER_CAPABILITY would otherwise
        // stay null.
        CapabilityManager.INSTANCE.injectInto(DecayProvider.class);
        new Remnants();
        MinecraftForge.EVENT_BUS.register(Events.class);
        World world = new World();
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        return world;
    }

    /** Places a block as the game does when a player places it */
    public static void place(World world, BlockPos pos, BlockState state)
    {
        world.func_175656_a(pos, state);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world, pos, state));
    }

    /** Prints the blocks after each of three intervals, then right-clicks each */
    public static void main(String[] args)
    {
        World world = start();
        for (int x = 0; x < args.length; x++)
        {
            // Arguments are registry names such as minecraft:stone; block x lands in chunk x >> 4,
            // so only the first 16 blocks share chunk 0, 0.
            place(world, new BlockPos(x, 64, 0), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[x])).func_176223_P());
        }
        for (int interval = 1; interval <= 3; interval++)
        {
            // With the default decay_time of 24, this runs 24000 ticks per interval.
            for (int tick = 0; tick < Config.DECAY_TIME.get() * 1000; tick++)
            {
                world.tick();
            }
            String row = "Interval " + interval + ":";
            for (int x = 0; x < args.length; x++)
            {
                row += " " + world.func_180495_p(new BlockPos(x, 64, 0)).func_177230_c();
            }
            System.out.println(row);
        }
        // The test expects right-click messages only while debug is on.
        Config.DECAY_DEBUG.set(true);
        PlayerEntity player = new PlayerEntity();
        for (int x = 0; x < args.length; x++)
        {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, world, new BlockPos(x, 64, 0)));
            System.out.println(x + ": " + player.message.text());
        }
    }
}
