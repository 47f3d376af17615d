package com.lorvolia.mod.mixin;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import addons.ConfigOptions;
import addons.LicenseState;
import addons.ModItems2;
import addons.LorvoliaAddons;

@Mixin(ItemStack.class)
public class ItemStackMixin {

  /**
   * Removes mod items from inventories while the mod is not enabled on the server.
   */
  @Inject(method = "inventoryTick", at = @At(value = "HEAD"), cancellable = true)
  private void removeDisabledStack(Level level, Entity entity, int slot, boolean selected,
      CallbackInfo ci) {

    // only execute logic on the server
    if (level.f_46443_ || LorvoliaAddons.isServerEnabled()) return;

    ItemStack stack = (ItemStack) (Object) this;

    if (ModItems2.isModItem(stack)) {
      // the server does not have the mod
      // remove this item that it doesn't break
      stack.m_41764_(0);

      ci.cancel();
    }
  }

  @Inject(method = "getBarColor", at = @At("HEAD"), cancellable = true)
  private void modifyBarColor(CallbackInfoReturnable<Integer> info) {
    if (!(boolean) ConfigOptions.config.allowCustomBarColor.get() || !LicenseState.isValid()) {
      return;
    }

    ItemStack itemStack = (ItemStack) (Object) this;

    float damageFraction = (float) itemStack.m_41773_() / (float) itemStack.m_41776_();
    float remainingFraction = 1 - damageFraction;
    info.setReturnValue(Mth.m_14169_(0.08F, 0.8F * (remainingFraction), 0.2F + 0.4F * remainingFraction));
  }
}
