package com.lorvolia.mod.mixin;

import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.LicenseState;

@Mixin(Gui.class)
public class GuiMixin {

  /**
   * Removes the voice chat notice when you press the key to toggle icons.
   */
  @Inject(method = "setOverlayMessage", at = @At(value = "HEAD"), cancellable = true)
  private void hideVoiceChatIcons(Component component, boolean animateColor, CallbackInfo ci) {
    if (!(component instanceof TranslatableComponent translatableComponent)) {
      return;
    }

    String key = translatableComponent.m_131328_();

    if (!LicenseState.isActive()) return;

    if (key.equals("message.voicechat.icons_hidden") || key
        .equals("message.voicechat.icons_visible")) {
      // cancel the notice from being added
      ci.cancel();
    }
  }
}
