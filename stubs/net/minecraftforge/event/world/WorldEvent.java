// Stand-in for Forge's WorldEvent.
package net.minecraftforge.event.world;

import net.minecraft.world.World;

public class WorldEvent
{
    public record Load(World world)
    {
    }
}
