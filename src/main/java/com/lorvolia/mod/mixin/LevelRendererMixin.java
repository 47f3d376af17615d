/*
 * Takes over the client renderer's per-tick cleanup of block-breaking progress when the fast
 * cleanup option is on and the server side is enabled. The handler advances the renderer's tick
 * counter itself and walks the destruction-progress map. It removes each entry that was reset or
 * not updated recently, hands each removed entry to the shadowed m_109765_, and then cancels the
 * rest of the original tick method.
 */
package com.lorvolia.mod.mixin;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Iterator;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.server.level.BlockDestructionProgress;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.ConfigOptions;
import addons.LorvoliaAddons;

@Mixin(value = LevelRenderer.class)
public abstract class LevelRendererMixin {

  @Shadow
  private int f_109477_;
  @Shadow
  private ClientLevel f_109465_;
  @Final
  @Shadow
  private Int2ObjectMap<BlockDestructionProgress> f_109408_;

  @Shadow
  private void m_109765_(BlockDestructionProgress progress) {
  }

  @Inject(method = "tick", at = @At(value = "HEAD"), cancellable = true)
  private void removeStaleBreakProgress(CallbackInfo cb) {
    if (!ConfigOptions.config.fastBlockBreakCleanup.get() || !LorvoliaAddons.isServerEnabled()) {
      return;
    }
    // The counter is advanced here because the cancel at the end skips the original method body.
    this.f_109477_++;
    Iterator<BlockDestructionProgress> iterator = this.f_109408_.values().iterator();

    // Drops break progress entries as soon as they are reset or not updated in the last tick
    while (iterator.hasNext()) {
      BlockDestructionProgress blockdestructionprogress = iterator.next();
      int updatedTick = blockdestructionprogress.m_139991_();
      int progress = blockdestructionprogress.m_139988_();
      // With the counter at 100, an entry last updated at 99 stays (difference 1), while one
      // updated at 98 is dropped (difference 2).
      boolean isStale = this.f_109477_ - updatedTick > 1;
      if (progress < 0 || isStale) {
        // Removing through the iterator keeps the walk over the map's values valid.
        iterator.remove();
        this.m_109765_(blockdestructionprogress);
      }
    }

    // Cancelling is reached only when the feature is active, so with the option off the original
    // tick runs as normal.
    cb.cancel();
  }
}
