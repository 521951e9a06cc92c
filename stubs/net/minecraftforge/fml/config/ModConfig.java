// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

public class ModConfig
{
    /** Kinds of config */
    public enum Type
    {
        COMMON
    }
}
