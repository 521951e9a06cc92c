// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext
{
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    /** The context */
    public static ModLoadingContext get()
    {
        return INSTANCE;
    }

    /** Reads no file: the config keeps its defaults */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec)
    {
    }
}
