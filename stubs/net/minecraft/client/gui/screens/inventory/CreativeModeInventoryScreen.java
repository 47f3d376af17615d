// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

public class CreativeModeInventoryScreen extends EffectRenderingInventoryScreen<InventoryMenu> {
    private static int f_98507_;

    public CreativeModeInventoryScreen(Player player) {
        super(player.f_36095_, player.m_150109_(), TextComponent.f_131282_);
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
    }
}
