// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.platform.NativeImage;

public class RenderTarget {
    public int f_83915_;
    public int f_83916_;
    // What is "on screen": a test may draw into it; a screenshot copies it.
    public final NativeImage contents;

    public RenderTarget(int width, int height) {
        this.f_83915_ = width;
        this.f_83916_ = height;
        this.contents = new NativeImage(width, height, false);
    }
}
