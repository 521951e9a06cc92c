// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths
{
    CONFIGDIR;

    /** config/ in the working folder, made if missing */
    public Path get()
    {
        Path path = Paths.get("config");
        path.toFile().mkdirs();
        return path;
    }
}
