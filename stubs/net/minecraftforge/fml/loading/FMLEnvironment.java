// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    // Settable stand-in: the side this JVM plays.
    public static Dist dist = Dist.DEDICATED_SERVER;
}
