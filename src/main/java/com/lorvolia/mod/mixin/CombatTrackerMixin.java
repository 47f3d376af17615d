package com.lorvolia.mod.mixin;

import com.lorvolia.mod.util.VanishUtil;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CombatTracker.class)
public class CombatTrackerMixin {

  /**
   * Change death message if the killer is vanished.
   */
  @Inject(method = "getDeathMessage", at = @At(value = "RETURN"), cancellable = true)
  private void replaceVanishedKiller(CallbackInfoReturnable<Component> cir) {
    Component component = cir.getReturnValue();
    if (component instanceof TranslatableComponent translatableComponent) {
      // check if there's an attacker
      if (translatableComponent.m_131329_().length > 1
          && translatableComponent.m_131329_()[1] instanceof Component attacker) {
        // iterate over each online player
        for (ServerPlayer onlinePlayer : ServerLifecycleHooks.getCurrentServer().m_6846_()
            .m_11314_()) {
          // is the attacker's name equal to the name of this player?
          // and is this player vanished?
          if (onlinePlayer.m_5446_().getString().equals(attacker.getString())
              && VanishUtil.isVanished(onlinePlayer)) {
            // the attacker is equal to this player which is vanished so we know it was them
            // that killed us.
            // change the death message to a generic one
            component = new TranslatableComponent("death.attack.generic",
                translatableComponent.m_131329_()[0]
            );
          }
        }
      }
    }

    // return the (possibly replaced) component
    cir.setReturnValue(component);
  }
}
