// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.World;

public class TickEvent
{
    public enum Phase
    {
        /**
         * Forge also has an END phase.
         */
        START
    }

    public static class WorldTickEvent
    {
        public final Phase phase;
        public final World world;

        /** For this world */
        public WorldTickEvent(Phase phase, World world)
        {
            this.phase = phase;
            this.world = world;
        }
    }
}
