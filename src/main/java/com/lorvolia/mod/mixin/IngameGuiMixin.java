package com.lorvolia.mod.mixin;

import com.craftingdead.core.client.gui.IngameGui;
import com.craftingdead.core.world.item.gun.Gun;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.MobEffectRegistry;
import addons.LorvoliaAddons;

@Mixin(value = IngameGui.class, remap = false)
public class IngameGuiMixin {

  /**
   * Removes ammo rendering when affected by the parachute effect.
   */
  @Inject(method = "renderAmmo", at = @At(value = "HEAD"), cancellable = true)
  private void cancelAmmoRender(PoseStack matrixStack, int screenWidth, int screenHeight, Gun gun,
      CallbackInfo ci) {
    if (!LorvoliaAddons.isServerEnabled()) {
      return;
    }

    LocalPlayer localPlayer = LorvoliaAddons.getInstance().getClientProxy().getMinecraft().f_91074_;

    if (localPlayer == null) {
      return;
    }

    if (localPlayer.m_21023_(MobEffectRegistry.PARACHUTE.get())) {
      ci.cancel();
    }
  }
}
