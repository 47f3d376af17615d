package com.lorvolia.mod.mixin;

import net.minecraft.world.ContainerListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.HorseAvoidGoal;
import addons.HorseFollowGoal;
import addons.LicenseCheck;

@Mixin(AbstractHorse.class)
public abstract class AbstractHorseMixin extends Animal implements ContainerListener, PlayerRideableJumping, Saddleable {

  protected AbstractHorseMixin(EntityType<? extends Animal> type, Level level) {
    super(type, level);
  }

  @Inject(method = "registerGoals", at = @At("TAIL"))
  private void registerGoals(CallbackInfo ci) {
    // license check
    if (!LicenseCheck.isLicensed()) return;

    AbstractHorse horse = (AbstractHorse) (Object) this;

    this.f_21345_.m_25352_(3, new HorseFollowGoal(horse, 10f, 1.5d, 1.8d) {
      @Override
      public boolean m_8036_() {
        // don't allow following if the horse is a player-owned horse
        return !horse.m_30614_() && super.m_8036_();
      }
    });

    this.f_21345_.m_25352_(2, new HorseAvoidGoal(horse, 10f, 2.0d, 2.0d) {
      @Override
      public boolean m_8036_() {
        // don't use this goal if the horse is a player-owned horse
        return !horse.m_30614_() && super.m_8036_();
      }
    });
  }
}
