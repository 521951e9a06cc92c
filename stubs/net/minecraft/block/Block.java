// Stand-in for Minecraft's Block: one state each.
package net.minecraft.block;

public record Block(String name)
{
    /** Its default state */
    public BlockState func_176223_P()
    {
        return new BlockState(this);
    }

    /** Prints as its name */
    @Override
    public String toString()
    {
        return name;
    }
}
