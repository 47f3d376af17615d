// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Font {
    public final int f_92710_ = 9;
    // Every string drawn, in order; a test may read and clear it.
    public final List<String> drawn = new ArrayList<>();

    // Plain width: 6 pixels per character.
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + m_92895_(text);
    }

    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
        return m_92883_(poseStack, text.getString(), x, y, color);
    }
}
