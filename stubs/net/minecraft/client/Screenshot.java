// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.NativeImage;

public class Screenshot {
    public static NativeImage m_92279_(RenderTarget target) {
        NativeImage image = new NativeImage(target.f_83915_, target.f_83916_, false);
        for (int x = 0; x < target.f_83915_; x++) {
            for (int y = 0; y < target.f_83916_; y++) {
                image.m_84988_(x, y, target.contents.m_84985_(x, y));
            }
        }
        return image;
    }
}
