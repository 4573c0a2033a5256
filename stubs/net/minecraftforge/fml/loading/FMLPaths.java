// Stand-in for Forge's FMLPaths: the host sets the game folder.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir;

    public Path get() {
        gameDir.resolve("config").toFile().mkdirs();
        return gameDir.resolve("config");
    }
}
