// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public void m_115203_(ItemStack stack, int x, int y) {
    }

    public void m_115169_(Font font, ItemStack stack, int x, int y) {
    }

    public static VertexConsumer m_115184_(MultiBufferSource buffers, RenderType type, boolean isItem, boolean foil) {
        return buffers.m_6299_(type);
    }
}
