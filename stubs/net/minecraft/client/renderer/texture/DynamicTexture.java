// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture {
    private NativeImage f_117977_;
    // How often upload() ran.
    public int uploads;

    public DynamicTexture(NativeImage pixels) {
        this.f_117977_ = pixels;
    }

    public DynamicTexture(int width, int height, boolean useCalloc) {
        this(new NativeImage(width, height, useCalloc));
    }

    public int m_117963_() {
        return System.identityHashCode(this);
    }

    public void close() {
        f_117977_.close();
    }

}
