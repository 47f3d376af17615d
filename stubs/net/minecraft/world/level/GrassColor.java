// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level;

public class GrassColor {
    // Real: reads the grass colormap; here the plains colour.
    public static int m_46415_(double temperature, double humidity) {
        return 0x91BD59;
    }
}
