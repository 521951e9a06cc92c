/*
 * Boots the mod once through Example.start, then drives the world through its event bus by placing
 * blocks, ticking, right-clicking and reloading the decay map before each test. Each test gets a
 * fresh World and player, but Config values and DecayLoader.map are static and shared, so a test
 * that changes them resets them. The last tests check the decay file parsing and the weighted
 * draws directly.
 */
package Remnants;

import static org.junit.jupiter.api.Assertions.*;

import Remnants.Caps.DecayProvider;
import Remnants.Util.WeightedCollection;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod's jobs as the host runs them, then the rules they rest on.
 */
public class RemnantsTest
{
    /**
     * JUnit makes a new instance per test method by default, so every test starts with an empty
     * World and a player with no message.
     */
    private final World world = new World();
    private final PlayerEntity player = new PlayerEntity();

    // Load the mod once, as Forge does
    static
    {
        // Doing this per test would register Events again, and the stub bus would then call each
        // handler once per registration.
        Example.start();
    }

    /** Reads the decay map afresh */
    @BeforeEach
    void loadWorld()
    {
        // Cleared before the load so each test sees only the entries this load adds.
        DecayLoader.map.clear();
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
    }

    /** The block of a vanilla name */
    private static Block block(String name)
    {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:" + name));
    }

    /** Places a block at 0, y, 0 */
    private BlockPos place(int y, String name)
    {
        Example.place(world, new BlockPos(0, y, 0), block(name).func_176223_P());
        return new BlockPos(0, y, 0);
    }

    /** Right-clicks a block */
    private void click(BlockPos pos)
    {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, world, pos));
    }

    /** Decaying positions of chunk 0, 0 */
    private Set<BlockPos> tracked()
    {
        // Every block these tests place has x and z 0, so all of them fall in chunk 0, 0.
        return world.func_217349_x(new BlockPos(0, 0, 0)).getCapability(DecayProvider.DECAY_HOLDER_CAPABILITY, null).orElse(null).getDecayableBlocks();
    }

    /** Blocks at 0, y, 0 for y below 90 */
    private List<Block> column()
    {
        return IntStream.range(0, 90).mapToObj(y -> world.func_180495_p(new BlockPos(0, y, 0)).func_177230_c()).toList();
    }

    @Test
    void worldLoadWritesTheDefaultFileAndReadsIt() throws Exception
    {
        // Files.delete throws NoSuchFileException when the file is absent, so this relies on an
        // earlier load having written it.
        Files.delete(Path.of("config", "decay.txt"));
        loadWorld();
        // The default chain runs stone to cobblestone to gravel to sand, and sand maps to nothing.
        assertEquals(Map.of(block("stone"), block("cobblestone"), block("cobblestone"), block("gravel"), block("gravel"), block("sand")), DecayLoader.map);
    }

    @Test
    void placingTracksOnlySourceBlocks()
    {
        BlockPos stone = place(0, "stone");
        place(1, "sand");
        place(2, "dirt");
        // Sand is only a target and dirt is in no entry, so only the stone is tracked.
        assertEquals(Set.of(stone), tracked());
    }

    @Test
    void intervalTickStepsBlocksAtMostOnceAndOtherTicksNothing()
    {
        for (int y = 0; y < 90; y++)
        {
            place(y, List.of("stone", "cobblestone", "gravel").get(y % 3));
        }
        List<Block> placed = column();
        // A new World is at game time 0, so this first tick is the interval tick; the second one
        // runs at time 1.
        world.tick();
        List<Block> decayed = column();
        assertNotEquals(placed, decayed);
        for (int y = 0; y < 90; y++)
        {
            // A moved block went one step and stays tracked
            if (decayed.get(y) != placed.get(y))
            {
                // One step only: stone must become cobblestone, never gravel, within a single
                // interval.
                assertEquals(DecayLoader.map.get(placed.get(y)), decayed.get(y));
                assertTrue(tracked().contains(new BlockPos(0, y, 0)));
            }
        }
        world.tick();
        assertEquals(decayed, column());
    }

    @Test
    void rightClickTellsDecayingOrStableInDebugOnly()
    {
        click(place(0, "stone"));
        assertNull(player.message);
        Config.DECAY_DEBUG.set(true);
        click(new BlockPos(0, 0, 0));
        assertEquals("\u00a74This block is decaying. Decaying blocks in chunk: 1", player.message.text());
        click(place(1, "dirt"));
        // Reset before the assertion, since Config values are static and a failed assert would
        // otherwise leave debug on for later tests.
        Config.DECAY_DEBUG.set(false);
        assertEquals("\u00a72This block is stable. Decaying blocks in chunk: 1", player.message.text());
    }

    @Test
    void decayFileSkipsBadLinesAndIsNeverOverwritten(@TempDir Path dir) throws Exception
    {
        // Expected: the first line is trimmed and lowercased to clay and sand; a line with two
        // equals signs, an empty side or no equals sign is skipped; and the second dirt line
        // replaces the first.
        List<String> lines = List.of(" Minecraft:Clay = MINECRAFT:Sand ", "a=b=c", "a=", "a", "minecraft:dirt=minecraft:sand", "minecraft:dirt=minecraft:gravel");
        String file = Files.write(dir.resolve("decay.txt"), lines).toString();
        DecayLoader.writeDefault(file);
        DecayLoader.map.clear();
        DecayLoader.readDecayFile(file);
        // A missing file must neither throw nor change the map.
        DecayLoader.readDecayFile(file + ".missing");
        assertEquals(Map.of(block("clay"), block("sand"), block("dirt"), block("gravel")), DecayLoader.map);
    }

    @Test
    void cycleDropsBlocksThatAreNoSourceAnyMore()
    {
        // Swaps tracked blocks without a placement event, leaving dirt and sand, and neither of
        // them is a source.
        world.func_175656_a(place(0, "stone"), block("dirt").func_176223_P());
        world.func_175656_a(place(1, "gravel"), block("sand").func_176223_P());
        world.tick();
        assertEquals(Set.of(), tracked());
    }

    @Test
    void weightedDrawsFollowTheWeights()
    {
        WeightedCollection<String> odds = new WeightedCollection<>();
        assertNull(odds.getRandom());
        odds.addEntry("quarter", 2);
        odds.addEntry("rest", 6);
        odds.addEntry("never", 0);
        int quarter = 0;
        for (int i = 0; i < 100000; i++)
        {
            String drawn = odds.getRandom();
            assertNotEquals("never", drawn);
            quarter += drawn.equals("quarter") ? 1 : 0;
        }
        // Weights 2, 6 and 0 sum to 8, so quarter has odds 2 / 8 = 0.25, about 25000 of 100000
        // draws; the 1000 tolerance is about seven standard deviations of 137.
        assertEquals(25000, quarter, 1000);
    }
}
