// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;

public class LightTexture {
    // The 16x16 lightmap (block light x sky light) with real pixels.
    private final DynamicTexture f_109870_ = new DynamicTexture(16, 16, false);
    private boolean f_109873_;
    private float f_109874_;
    private final GameRenderer renderer;
    private final Minecraft minecraft;

    public LightTexture(GameRenderer renderer, Minecraft minecraft) {
        this.renderer = renderer;
        this.minecraft = minecraft;
    }
}
