/*
 * Forces false at method head for vanished players, so a vanished player never counts as having
 * slept long enough, while every other player keeps the original result.
 */
package com.lorvolia.mod.mixin;

import com.lorvolia.mod.util.VanishUtil;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Player.class)
public abstract class PlayerMixin extends LivingEntity {

    public PlayerMixin(Level level) {
        super(EntityType.f_20532_, level);
    }

    @Inject(method = "isSleepingLongEnough", at = @At(value = "HEAD"), cancellable = true)
    private void unique$onIsSleepingLongEnough(CallbackInfoReturnable<Boolean> returnable) {
        // Unlike the living entity visibility hook, this check has no server-enabled condition, so
        // it applies whenever the player is vanished.
        if (VanishUtil.isVanished(this)) {
            returnable.setReturnValue(false);
        }
    }
}
