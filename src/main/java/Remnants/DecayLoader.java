package Remnants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Read the file and create a decay map
 */
public class DecayLoader
{
    // Decay Hashmap for later retrieval of specific decay items
    public static HashMap<Block, Block> map = new HashMap<Block, Block>();

    /**
     * From a text file read the decay order such as how stone should decay into cobblestone
     * @param path path of the file to be read
     */
    public static void readDecayFile(String path)
    {
        // Read the file that exists already
        try (BufferedReader reader = new BufferedReader(new FileReader(path)))
        {
            // Create a temporary line read before data goes to the hashmap
            String line = reader.readLine();
            while (line != null)
            {
                // Whitespace is stripped and case lowered, so " Minecraft:Stone =
                // minecraft:cobblestone " gives the same entry as the default line.
                String tempLine = line.replaceAll("\\s","").toLowerCase();
                // "a=b=c" splits into three parts and "a=" into one, since split drops trailing
                // empty strings; both are skipped.
                String[] parts = tempLine.split("=");
                
                // populate map with BLOCK => BLOCK, skipping lines that are not "from=to"
                if (parts.length == 2)
                {
                    // A later line with the same source block replaces the earlier target. The map
                    // is never cleared here, so each read adds to what earlier reads left.
                    DecayLoader.map.put(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(parts[0])), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(parts[1])));
                }
                // Continue
                line = reader.readLine();
            }
        } 
        // Catch any IO where the file could not be read
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Quick method to write alittle decay of basic blocks
     * @param path path of the file to be written
     */
    public static void writeDefault(String path)
    {
        try
        {
            File file = new File(path);
            // If the file did not exist yet, write some basic data into it
            if (file.createNewFile())
            {
                // File writer to input data
                FileWriter writer = new FileWriter(file);
                
                // Basic decay cycle
                writer.write("minecraft:stone=minecraft:cobblestone\n");
                writer.write("minecraft:cobblestone=minecraft:gravel\n");
                // The last line has no newline; readLine still returns it as a full line.
                writer.write("minecraft:gravel=minecraft:sand");
                
                // Flush any stored data
                writer.flush();
                
                // Also close the file
                writer.close();
            }
        } 
        // IO errors are ignored
        catch (IOException ex){}
    }
}
