// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.GrassColor;

public class BiomeColors {
    public static int m_108793_(BlockAndTintGetter level, BlockPos pos) {
        return GrassColor.m_46415_(0.5D, 1.0D);
    }
}
