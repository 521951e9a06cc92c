package Remnants;

import Remnants.Caps.IDecayHolder;

import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Main class of the mod, constructed by Forge.
 */
@Mod("remnants")
public class Remnants
{
    public static final Logger logger = LogManager.getLogger();

    /** Registers the config and the chunk capability */
    public Remnants()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        CapabilityManager.INSTANCE.register(IDecayHolder.class);
    }
}
