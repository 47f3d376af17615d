package com.lorvolia.mod.mixin;

import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.ConfigOptions;
import addons.MobEffectRegistry;
import addons.PlayerChecks;
import addons.LorvoliaAddons;

@Mixin(KeyboardHandler.class)
public class KeyboardHandlerMixin {

  @Inject(method = "keyPress", at = @At("HEAD"), cancellable = true)
  private void onKeyPress(long window, int key, int scanCode, int action, int mods,
      CallbackInfo callbackInfo) {
    if (action == 0) {
      return;
    }

    Minecraft gameInstance = Minecraft.m_91087_();
    if (gameInstance.f_91074_ == null) {
      return;
    }

    PlayerExtension playerExtension = PlayerExtension.get(gameInstance.f_91074_);

    if (playerExtension == null) {
      return;
    }

    LocalPlayer localPlayer = (LocalPlayer) playerExtension.entity();
    // create the key object
    InputConstants.Key pressedKey = InputConstants.m_84827_(key, scanCode);

    if (pressedKey.equals(gameInstance.f_91066_.f_92090_.getKey())) {
      // check if the player has the parachute effect
      if (((LocalPlayer) playerExtension.entity())
          .m_21023_(MobEffectRegistry.PARACHUTE.get())) {
        callbackInfo.cancel();
        return;
      }
    }
    if (pressedKey.equals(gameInstance.f_91066_.f_92093_.getKey())) {
      if (!ConfigOptions.config.allowOffhandSwap.get()
          && LorvoliaAddons.isServerEnabled()) {
        callbackInfo.cancel();
        return;
      }
    }
    if (pressedKey.equals(gameInstance.f_91066_.f_92103_.getKey())) {
      if (!ConfigOptions.config.allowPerspectiveToggle.get()
          && LorvoliaAddons.isServerEnabled() && !PlayerChecks.isPlayerInSafezone(localPlayer)) {
        callbackInfo.cancel();
        return;
      }
    }
  }
}
