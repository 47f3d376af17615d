// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    // Keeps the last state set so a test can look at it; renders nothing.
    public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    public static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    public static Supplier<ShaderInstance> shader;
    public static boolean blend;
    public static boolean depthTest = true;

    public static void m_157427_(Supplier<ShaderInstance> shader) {
        RenderSystem.shader = shader;
    }

    public static void m_157456_(int slot, ResourceLocation texture) {
        shaderTextures[slot] = texture;
    }

    public static void m_157453_(int slot, int textureId) {
    }

    public static void m_157429_(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static void m_69478_() {
        blend = true;
    }

    public static void m_69461_() {
        blend = false;
    }

    public static void m_69453_() {
    }

    public static void m_69465_() {
        depthTest = false;
    }

    public static void m_69482_() {
        depthTest = true;
    }
}
