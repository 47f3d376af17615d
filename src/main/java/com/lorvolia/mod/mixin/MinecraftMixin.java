/*
 * Hooks three client actions. Using an item while looking at an item found by ItemPickupHelper
 * sends a use packet, attempts the local pickup, calls m_7249_(false) on a key mapping and cancels
 * the normal use. When a resource reload finishes while a level and player exist, the mod
 * scanner's ids are sent to the server. Starting an attack on a living entity beyond 3.5 blocks
 * calls the player's m_6674_ with m_7655_ and reports the attack as not made.
 */
package com.lorvolia.mod.mixin;

import com.craftingdead.core.world.entity.extension.PlayerExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import addons.ConfigOptions;
import addons.ItemPickupHelper;
import addons.LicenseState;
import addons.ModScanner;
import addons.NetworkHandler;
import addons.PacketSyncPlayers;
import addons.PacketUseItem;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {

  /**
   * Crosshair target; it may be null, so the attack hook checks it before casting.
   */
  @Shadow
  @Nullable
  public HitResult f_91077_;
  @Shadow
  public LocalPlayer f_91074_;

  @Inject(method = "startUseItem()V", at = @At(value = "HEAD"), cancellable = true)
  private void onStartUseItem(CallbackInfo cb) {
    if (!ConfigOptions.config.allowCustomPickup.get() || !LicenseState.isValid()) {
      return;
    }
    Minecraft mc = Minecraft.m_91087_();
    var localPlayer = mc.f_91074_;
    if (localPlayer == null) {
      return;
    }

    float partialTick = mc.m_91297_();
    var playerExt = PlayerExtension.get(localPlayer);
    var item = ItemPickupHelper.getLookedItem(localPlayer, partialTick);
    // Without a player extension or a looked-at item the hook returns early, and the normal item
    // use goes ahead.
    if (playerExt == null || item == null) {
      return;
    }

    // The packet goes out before the local pickup attempt and carries the item's m_142081_ value
    // together with true.
    NetworkHandler.PLAY.getSimpleChannel().sendToServer(new PacketUseItem(item.m_142081_(), true));
    ItemPickupHelper.tryPickUp(playerExt, item);
    mc.f_91066_.f_92095_.m_7249_(false);
    cb.cancel();
  }

  @Inject(method = "reloadResourcePacks()Ljava/util/concurrent/CompletableFuture;", at = @At(value = "RETURN"))
  private void onReloadResourcePacks(CallbackInfoReturnable<CompletableFuture<Void>> returnValue) {
    final Minecraft mc = Minecraft.m_91087_();
    // Reloads done without a level or player, such as from menus, send nothing.
    if (mc.f_91073_ != null && mc.f_91074_ != null) {
      returnValue.getReturnValue()
              .thenRun(
                      () -> {
                        // Runs only after the reload future completes, and copies the scanner's
                        // ids into a fresh list for the packet.
                        List<String> packs = new ArrayList<>(ModScanner.listIds());

                        NetworkHandler.PLAY.getSimpleChannel().sendToServer(new PacketSyncPlayers(packs));
                      }
              );
    }
  }

  @Inject(at = @At("HEAD"), method = "startAttack", cancellable = true)
  private void onStartAttack(CallbackInfoReturnable<Boolean> callback) {
    if (!LicenseState.isActive()) {
      return;
    }

    if (this.f_91074_ == null || this.f_91077_ == null) {
      return;
    }
 
    // Blocks, misses and other hit types leave the attack to the original method.
    if (this.f_91077_.m_6662_() != HitResult.Type.ENTITY) {
      return;
    }

    Entity hitEntity = ((EntityHitResult) this.f_91077_).m_82443_();
    if (!(hitEntity instanceof LivingEntity)) {
      return;
    }

    // 12.25 is a squared distance of 3.5 blocks
    if (this.f_91074_.m_20280_(hitEntity) > 12.25) {
      this.f_91074_.m_6674_(this.f_91074_.m_7655_());
      // Setting a return value on this cancellable hook skips the original startAttack, which then
      // returns false.
      callback.setReturnValue(false);
    }
  }
}
