// Stand-in for Forge's IForgeWorldServer.
package net.minecraftforge.common.extensions;

import net.minecraft.world.World;

public interface IForgeWorldServer
{
    /** The server world */
    World getWorldServer();
}
