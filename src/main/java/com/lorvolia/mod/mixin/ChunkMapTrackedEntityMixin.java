package com.lorvolia.mod.mixin;

import com.lorvolia.mod.util.VanishUtil;

import net.minecraft.server.level.ChunkMap;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChunkMap.TrackedEntity.class)
public class ChunkMapTrackedEntityMixin {

  @Shadow
  @Final
  Entity f_140472_;

  /**
   * Hides a vanished player from other players who aren't staff members.
   */
  @Inject(method = "updatePlayer", at = @At(value = "HEAD"), cancellable = true)
  private void hideVanishedEntity(ServerPlayer player, CallbackInfo ci) {
    if (this.f_140472_ instanceof Player trackedPlayer) {
      // check if the player being tracked is vanished
      // and that the target player can actually see them
      if (VanishUtil.isVanished(trackedPlayer, player)) {
        // don't track this player for the current player being updated
        ci.cancel();
      }
    }
  }
}
