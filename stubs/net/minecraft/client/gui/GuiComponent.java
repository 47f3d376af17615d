// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
    }

    public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public static void m_93172_(PoseStack poseStack, int minX, int minY, int maxX, int maxY, int color) {
    }

    public static void m_93243_(PoseStack poseStack, Font font, Component text, int x, int y, int color) {
        font.m_92889_(poseStack, text, x, y, color);
    }

    public static void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int color) {
        font.m_92889_(poseStack, text, x - font.m_92895_(text.getString()) / 2.0F, y, color);
    }
}
