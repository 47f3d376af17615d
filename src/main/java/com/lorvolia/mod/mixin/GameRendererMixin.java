package com.lorvolia.mod.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.DarknessEffect;
import addons.DarknessState;

@Mixin(GameRenderer.class)
public class GameRendererMixin {

  @Final
  @Shadow
  private Minecraft f_109059_;
  @Final
  @Shadow
  private LightTexture f_109074_;

  @Inject(at = @At("HEAD"), method = "renderLevel")
  private void updateLightTexture(float partialTicks, long timeNano, PoseStack matrix,
      CallbackInfo ci) {
    DarknessState lightmap = (DarknessState) this.f_109074_;
    if (lightmap.darkness_isDirty()) {
      this.f_109059_.m_91307_().m_6180_("lightTex");
      DarknessEffect
          .updateLuminance(partialTicks, f_109059_, (GameRenderer) (Object) this, lightmap.darkness_prevFlicker());
      this.f_109059_.m_91307_().m_7238_();
    }
  }
}
