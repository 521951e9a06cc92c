package Remnants;

import Remnants.Caps.DecayProvider;
import Remnants.Caps.IDecayHolder;
import Remnants.Util.WeightedCollection;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ChunkHolder;
import net.minecraft.world.server.ChunkManager;
import net.minecraftforge.common.extensions.IForgeWorldServer;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.Level;

/**
 * Event Hub allows for events to be grouped into a single class tracked by the Event Bus.
 */

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Events
{
    // List of all potential actions for each block
    private static WeightedCollection<DecayActions> oddsMap = new WeightedCollection<DecayActions>();
    // Decay interval read from the config
    private static int TIME;
    // Multiplier applied to TIME before comparing it with the world game time
    private static int timeMultiplier;
    
    /**
     * Runs once, on first use of this class, so the odds and the interval keep the config values
     * from that moment.
     */
    static
    {
        // Build the weighted odds for each decay action
        Remnants.logger.log(Level.INFO, "Remnants is building odds");
        // Weights are relative, not percentages. For example, 6, 3 and 1 give NOTHING 60%, DECAY
        // 30% and REMOVE 10% of rolls.
        oddsMap.addEntry(DecayActions.NOTHING,    Config.DECAY_NOTHING.get());
        oddsMap.addEntry(DecayActions.DECAY,      Config.DECAY_CHANCE.get());
        oddsMap.addEntry(DecayActions.REMOVE,     Config.DECAY_REMOVE.get());
        // Recall the thresh hold of time
        Remnants.logger.log(Level.INFO, "Remnants finished odds");
        // Decay runs every TIME * timeMultiplier ticks, so TIME 24 means every 24000 ticks. TIME
        // must be positive, because zero makes the modulo throw ArithmeticException. The product
        // is int math and wraps above about 2.1 million.
        TIME = Config.DECAY_TIME.get();
        
        timeMultiplier = 1000;
    }
    
    /**
     * Every tick start we run this checker to see if it is time to run the decay
     * @param event WorldTick event for Server side
     */
    @SubscribeEvent
    public static void processDecayTick(TickEvent.WorldTickEvent event)
    {
    	// Get the world that fired the event
        World world = event.world;
        
        // Get current time on Server... start process of decay
        if (event.phase == TickEvent.Phase.START && (world.func_82737_E() % (TIME * timeMultiplier)) == 0)
        {
        	// Cast world into ForgeWorldServer because World is too general
            IForgeWorldServer worldServer = (IForgeWorldServer)world;
            // Get a list of all the chunks loaded in the server
            Long2ObjectLinkedOpenHashMap<ChunkHolder> chunks = ObfuscationReflectionHelper.getPrivateValue(ChunkManager.class, worldServer.getWorldServer().func_72863_F().field_217237_a, "field_219251_e");
            
            ObjectIterator<ChunkHolder> iterator = chunks.values().iterator();
            // Iterate through all the chunks
            while (iterator.hasNext())
            {
                // The cache starts fresh for each chunk, so a target looked up in one chunk is not
                // reused in the next.
                Block cachedBlock = Blocks.field_150350_a;
                BlockState stateToPlace = cachedBlock.func_176223_P();
                // ChunkHolder class will give us access to the chunk of the world. 
                ChunkHolder chunkHolder = iterator.next();
                Chunk chunk = chunkHolder.func_219298_c();
                if (chunk == null || !world.func_72863_F().func_222865_a(chunk.func_76632_l()))
                {
                	// This chunk is not usable, move along
                    continue;
                }
                
                // Retrieve chunk capability
                IDecayHolder holder = chunk.getCapability(DecayProvider.DECAY_HOLDER_CAPABILITY, null).orElseThrow(() -> new IllegalStateException());
                if (holder.getDecayableBlocks().size() > 0)
                {
                    Iterator<BlockPos> positions  = holder.getDecayableBlocks().iterator();
                    while (positions.hasNext())
                    {
                    	// retrieve specific block within world
                        BlockPos aPos = positions.next();
                        Block block = world.func_180495_p(aPos).func_177230_c();
                        // Only the block type is tested, through its default state, so the placed
                        // block's properties never matter.
                        if (isDecayable(block.func_176223_P()))
                        {
                        	// Only look up the decay target when the block type changes
                        	if (block != cachedBlock)
                        	{
                        		// Set block  to the next decay phase
                        		stateToPlace = DecayLoader.map.get(block).func_176223_P();
                        	}
                        	// Get odds
                            DecayActions actionToPerform = oddsMap.getRandom();
                            // NOTHING leaves the position tracked for another roll next cycle.
                            // DECAY also keeps it tracked, so it can step further along a chain
                            // such as stone, cobblestone, gravel, sand.
                            if (actionToPerform == DecayActions.DECAY)
                            {
                            	// Set block to next stage of decay
                                world.func_175656_a(aPos, stateToPlace);
                            }
                            if (actionToPerform == DecayActions.REMOVE)
                            {
                            	// Remove from decay tracker and does not advance in decay. This block is stable
                                holder.getDecayableBlocks().remove(aPos);
                            }
                        }
                        else
                        {
                            // The block changed since it was tracked, or it has reached the end of
                            // its chain, so it is no longer followed.
                            holder.getDecayableBlocks().remove(aPos);
                        }
                        // Set on every position, so the next lookup is skipped only when two
                        // neighbours in iteration order share a type.
                        cachedBlock = block;
                    }
                }
            }
        }
    }
    
    /**
     * Debugger to save face on weighted random odds
     */
    private static void debugMessages()
    {
    	// Quick counters
        int decay = 0;
        int nothing = 0;
        int remove = 0;
        // With weights 6, 3 and 1, the counts should land near 600, 300 and 100.
        for (int i = 0; i < 1000; i++)
        {
            DecayActions action = oddsMap.getRandom();
            if (action == DecayActions.NOTHING)
            {
                nothing++;
            }
            if (action == DecayActions.DECAY)
            {
                decay++;
            }
            if (action == DecayActions.REMOVE)
            {
                remove++;
            }
        }
        System.out.println("DECAY: " + decay + " REMOVE: " + remove + " NOTHING: " + nothing);
    }
    
    /**
     * Quick little check when using right click on a block of a decayable chunk
     * @param event right click event
     */
    @SubscribeEvent
    public static void debugUsed(PlayerInteractEvent.RightClickBlock event)
    {
    	// Only when debug mode is enabled
        if (Config.DECAY_DEBUG.get())
        {
        	// Look at the decayable chunks
            Chunk chunk = (Chunk)event.getWorld().func_217349_x(event.getPos());
            IDecayHolder holder = chunk.getCapability(DecayProvider.DECAY_HOLDER_CAPABILITY, null).orElse(null);
            
            // Looking to see if the block is decaying.
            // Or to see if the chunks is storing
            if (holder.getDecayableBlocks().contains(event.getPos()))
            {
                event.getPlayer().func_146105_b(new StringTextComponent(TextFormatting.DARK_RED + "This block is decaying. Decaying blocks in chunk: " + holder.getDecayableBlocks().size()), true);
            }
            else
            {
                event.getPlayer().func_146105_b(new StringTextComponent(TextFormatting.DARK_GREEN + "This block is stable. Decaying blocks in chunk: " + holder.getDecayableBlocks().size()), true);
            }
        }
    }
    
    /**
     * Add new blocks to the decaying tracker if they can decay
     * @param event block placed event
     */
    @SubscribeEvent
    public static void blockPlaced(BlockEvent.EntityPlaceEvent event)
    {
    	// Only track blocks that can decay
        if (isDecayable(event.getState()))
        {
        	// Get the chunk info where the block is placed
            Chunk chunk = (Chunk)event.getWorld().func_217349_x(event.getPos());
            // Retrieve capability
            IDecayHolder holder =  chunk.getCapability(DecayProvider.DECAY_HOLDER_CAPABILITY, null).orElse(null);
            // Apply the decay
            holder.addDecayingBlock(event.getPos());
        }
    }
    
    /**
     * if there is no decay, as the world starts, populate it with it
     * @param event world load event
     */
    @SubscribeEvent
    public static void loadDecayMap(WorldEvent.Load event)
    {
    	// The default file is only written if none exists yet
        DecayLoader.writeDefault(FMLPaths.CONFIGDIR.get().resolve("decay.txt").toString());
        // Reading after writing makes sure a first run has the default entries. This runs on every
        // world load and adds to the existing map.
        DecayLoader.readDecayFile(FMLPaths.CONFIGDIR.get().resolve("decay.txt").toString());
    }
    
    /**
     * Give each chunk a holder for its decaying blocks
     * @param event capability attach event for chunks
     */
    @SubscribeEvent
    public static void attachDecayHolder(AttachCapabilitiesEvent<Chunk> event)
    {
        event.addCapability(new ResourceLocation("remnants:decay"), new DecayProvider());
    }
    
    /**
     * Basic method to tell if a block can decay
     * @param state block state to check
     * @return true if it can decay otherwise false
     */
    private static boolean isDecayable(BlockState state)
    {
        // Only source blocks count. A block that appears only as a target, like sand in the
        // default file, never decays further.
        return DecayLoader.map.containsKey(state.func_177230_c());
    }
}
