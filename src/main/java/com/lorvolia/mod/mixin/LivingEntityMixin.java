/*
 * Makes a vanished living entity report that no one can see it, but only when the server side is
 * enabled; otherwise the original check runs unchanged.
 */
package com.lorvolia.mod.mixin;

import com.lorvolia.mod.util.VanishUtil;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import addons.LorvoliaAddons;

@Mixin(value = LivingEntity.class)
public abstract class LivingEntityMixin extends Entity {

  private LivingEntityMixin(EntityType<?> type, Level level) {
    super(type, level);
  }

  @Inject(method = "canBeSeenByAnyone", at = @At(value = "HEAD"), cancellable = true)
  public void unique$onCanBeSeen(CallbackInfoReturnable<Boolean> returnable) {
    if (!LorvoliaAddons.isServerEnabled()) {
      return;
    }

    // For an entity that is not vanished, no return value is set, so the original method decides
    // the result.
    if (VanishUtil.isVanished(this)) {
      returnable.setReturnValue(false);
    }
  }

}
