package com.lorvolia.mod.mixin;

import com.craftingdead.core.world.entity.extension.PlayerExtension;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.MobEffectRegistry;

@Mixin(HumanoidModel.class)
public class HumanoidModelMixin<T extends LivingEntity> {

  @Inject(
      at = @At(value = "TAIL"),
      method = {
          "setupAnim*"
      }
  )
  private void adjustArmsAfterAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
      float netHeadYaw, float headPitch, CallbackInfo ci) {
    if (entity instanceof Player player) {
      PlayerExtension playerExtension = PlayerExtension.get(player);

      if (playerExtension == null) {
        return;
      }

      HumanoidModel humanoidModel = (HumanoidModel) (Object) this;

      // reset the arm poses of every player that has a player extension
      humanoidModel.f_102816_ = HumanoidModel.ArmPose.EMPTY;
      humanoidModel.f_102815_ = HumanoidModel.ArmPose.EMPTY;

      // if the player is affected by the parachute effect, animate the arms
      // so it looks like the player is holding a parachute
      if (player.m_21023_(MobEffectRegistry.PARACHUTE.get())) {
        this.animateParachuteArms(humanoidModel, ageInTicks);
      }
    }
  }

  @Unique
  private void animateParachuteArms(HumanoidModel<?> model, float ageInTicks) {
    // set arm poses to empty
    model.f_102816_ = HumanoidModel.ArmPose.EMPTY;
    model.f_102815_ = HumanoidModel.ArmPose.EMPTY;

    // default position
    model.f_102811_.f_104203_ = -3F;
    model.f_102811_.f_104204_ = 0.0F;
    model.f_102811_.f_104205_ = -0.75F;

    model.f_102812_.f_104203_ = -3F;
    model.f_102812_.f_104204_ = 0.0F;
    model.f_102812_.f_104205_ = 0.75F;

    // move up and down slightly
    float moveArmsIntensity = 0.05F;
    float moveArmsScale = 0.2F;
    float pi = (float) Math.PI;
    model.f_102811_.f_104203_ += moveArmsIntensity * Math.sin(moveArmsScale * ageInTicks);
    model.f_102811_.f_104205_ += moveArmsIntensity * Math.cos(moveArmsScale * ageInTicks);
    model.f_102812_.f_104203_ += moveArmsIntensity * Math.sin(moveArmsScale * ageInTicks + pi);
    model.f_102812_.f_104205_ += moveArmsIntensity * Math.cos(moveArmsScale * ageInTicks + pi);

    // default leg positions
    model.f_102813_.f_104203_ = 0.0F;
    model.f_102814_.f_104203_ = 0.0F;

    model.f_102813_.f_104205_ = 0.15F;
    model.f_102814_.f_104205_ = -0.15F;

    // move legs slightly
    float legIntensity = 0.06F;
    float legScale = 0.15F;
    model.f_102813_.f_104203_ += legIntensity * Math.sin(legScale * ageInTicks);
    model.f_102813_.f_104205_ += legIntensity * Math.cos(legScale * ageInTicks);
    model.f_102814_.f_104203_ += legIntensity * Math.sin(legScale * ageInTicks + pi);
    model.f_102814_.f_104205_ += legIntensity * Math.cos(legScale * ageInTicks + pi);
  }
}
