// Stand-in for Minecraft's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting
{
    DARK_RED, DARK_GREEN;

    /** Its formatting code */
    @Override
    public String toString()
    {
        return this == DARK_RED ? "\u00a74" : "\u00a72";
    }
}
