package com.lorvolia.mod.mixin;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.LicenseState;
import addons.ServerLinks;

@Mixin(DisconnectedScreen.class)
public abstract class DisconnectedScreenMixin extends Screen {

  @Shadow
  private int f_95991_;

  protected DisconnectedScreenMixin() {
    super(TextComponent.f_131282_);
  }

  @Inject(method = "init", at = @At("TAIL"))
  private void tcdeuaddons$addDiscordButton(CallbackInfo ci) {
    if (!LicenseState.isValid()) return;

    // move the existing buttons down to make room for the Discord button
    for (Widget widget : this.f_169369_) {
      if (!(widget instanceof Button button)) continue;

      button.f_93621_ += 24;
    }

    int buttonPosX = this.f_96543_ / 2 - 100;
    int buttonPosY = this.f_96544_ / 2 + this.f_95991_ / 2 + 9;
    this.m_142416_(new Button(buttonPosX, buttonPosY, 200, 20, new TextComponent("Discord"),
        button -> Util.m_137581_().m_137646_(ServerLinks.discordInvite.get())));
  }

  @ModifyArg(method = "render", at = @At(value = "INVOKE",
      target = "Lnet/minecraft/client/gui/screens/DisconnectedScreen;drawCenteredString(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/gui/Font;Lnet/minecraft/network/chat/Component;III)V"),
      index = 2)
  private Component tcdeuaddons$changeTitle(Component textComponent) {
    if (!this.tcdeuaddons$shouldShow()) return textComponent;

    return new TranslatableComponent("disconnect.lorvolia_verification_failed_title").m_130944_(
        ChatFormatting.DARK_RED, ChatFormatting.BOLD);
  }

  @Unique
  private boolean tcdeuaddons$shouldShow() {
    return ((DisconnectedScreen) (Object) this).f_95988_.getString()
        .contains("remove them before connecting");
  }
}
