package com.lorvolia.mod.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.ConfigOptions;
import addons.LicenseCheck;
import addons.ModItems2;
import addons.LorvoliaAddons;

@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin extends Entity {

  protected ItemEntityMixin(EntityType<?> type, Level level) {
    super(type, level);
  }

  /**
   * Removes dropped mod items from the world while the mod is not enabled on the server.
   */
  @Inject(method = "tick", at = @At(value = "HEAD"), cancellable = true)
  private void removeDisabledModItem(CallbackInfo ci) {
    // only execute logic on the server
    if (this.f_19853_.f_46443_ || LorvoliaAddons.isServerEnabled()) return;

    ItemStack stack = ((ItemEntity) (Object) this).m_32055_();

    // check if this item is a mod item
    if (ModItems2.isModItem(stack)) {
      // the server does not have the mod
      // remove this item that it doesn't break
      this.m_146870_();

      // cancel the rest of the logic
      ci.cancel();
    }
  }

  @Inject(method = "playerTouch", at = @At("HEAD"), cancellable = true)
  public void handlePlayerTouch(Player player, CallbackInfo ci) {
    // check if the config is set to disable item pickup
    if ((boolean) ConfigOptions.config.allowCustomPickup.get() && LicenseCheck.isLicensed()) {
      ci.cancel();
    }
  }
}
