// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffectInstance;

public abstract class EffectRenderer {
    public abstract void renderInventoryEffect(MobEffectInstance effectInstance, EffectRenderingInventoryScreen<?> gui, PoseStack poseStack, int x, int y, float z);

    public abstract void renderHUDEffect(MobEffectInstance effectInstance, GuiComponent gui, PoseStack poseStack, int x, int y, float z, float alpha);

    public boolean shouldRender(MobEffectInstance effect) { return true; }

    public boolean shouldRenderInvText(MobEffectInstance effect) { return true; }

    public boolean shouldRenderHUD(MobEffectInstance effect) { return true; }
}
