package com.lorvolia.mod.mixin;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.renderer.texture.DynamicTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.ConfigOptions;
import addons.DarknessEffect;
import addons.DarknessHookable;
import addons.LicenseCheck;

@Mixin(DynamicTexture.class)
public class DynamicTextureMixin implements DarknessHookable {

  @Shadow
  private NativeImage f_117977_;

  @Unique
  private boolean uploadHookEnabled = false;

  @Inject(at = @At("HEAD"), method = "upload")
  private void darkenOnUpload(CallbackInfo ci) {
    if (!uploadHookEnabled) {
      return;
    }

    if (DarknessEffect.enabled && (boolean) ConfigOptions.config.allowCustomDarkness.get()
        && LicenseCheck.isLicensed()) {
      NativeImage pixels = this.f_117977_;
      int w = 16;
      int h = 16;

      for (int x = 0; x < w; ++x) {
        for (int y = 0; y < h; ++y) {
          pixels.m_84988_(x, y, DarknessEffect.darken(pixels.m_84985_(x, y), x, y));
        }
      }
    }
  }

  @Override
  public void darkness_enableUploadHook() {
    this.uploadHookEnabled = true;
  }
}
