// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.util.text.StringTextComponent;

public class PlayerEntity
{
    // The last message it got
    public StringTextComponent message;

    /** Shows a message */
    public void func_146105_b(StringTextComponent text, boolean actionBar)
    {
        message = text;
    }
}
