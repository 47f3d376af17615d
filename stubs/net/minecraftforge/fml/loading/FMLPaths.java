// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR, MODSDIR;

    // Stand-in: settable; CONFIGDIR defaults to GAMEDIR/config, MODSDIR to GAMEDIR/mods.
    public static Path gameDir = Path.of(".").toAbsolutePath().normalize();
    public static Path configDir;

    public Path get() {
        return switch (this) {
            case GAMEDIR -> gameDir;
            case CONFIGDIR -> configDir != null ? configDir : gameDir.resolve("config");
            case MODSDIR -> gameDir.resolve("mods");
        };
    }
}
