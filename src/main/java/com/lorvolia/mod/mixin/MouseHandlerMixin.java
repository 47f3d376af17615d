/*
 * Filters mouse button presses on the client before the mouse handler acts on them. A press is
 * cancelled in three cases. The first is when it matches key mapping f_92090_ while the player has
 * the parachute effect. The second is when it matches the offhand-swap mapping, the mouse
 * secondary key is disallowed and the server is enabled. The third is when it matches mapping
 * f_92103_, the mouse inventory key is disallowed, the license is valid and the player is outside
 * a safezone.
 */
package com.lorvolia.mod.mixin;

import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.ConfigOptions;
import addons.LicenseState;
import addons.MobEffectRegistry;
import addons.PlayerChecks;
import addons.LorvoliaAddons;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {

  @Inject(at = @At("HEAD"), method = "onPress", cancellable = true)
  private void onMousePress(long id, int button, int action, int mods, CallbackInfo cb) {
    // ignore button releases
    if (action == 0) {
      return;
    }

    var mc = Minecraft.m_91087_();
    // When there is no player or when f_91080_ is set, presses pass through untouched.
    if (mc.f_91074_ == null || mc.f_91080_ != null) {
      return;
    }

    var playerExt = PlayerExtension.get(mc.f_91074_);
    if (playerExt == null) {
      return;
    }

    if (InputConstants.Type.MOUSE.m_84895_(button)
            .equals(mc.f_91066_.f_92090_.getKey())
            && ((LocalPlayer) playerExt.entity()).m_21023_(MobEffectRegistry.PARACHUTE.get())) {
      cb.cancel();
      // Returning right after the cancel skips the later key checks.
      return;
    }

    var swapOffhandClicked = InputConstants.Type.MOUSE.m_84895_(button).equals(mc.f_91066_.f_92093_.getKey());
    var _inventory = InputConstants.Type.MOUSE.m_84895_(button).equals(mc.f_91066_.f_92103_.getKey());
    // The branches are exclusive: if a button matches both mappings and the first condition holds,
    // only the first branch runs.
    if (swapOffhandClicked && !ConfigOptions.config.allowMouseSecondaryKey.get() && LorvoliaAddons.isServerEnabled()) {
      cb.cancel();
    } else if (_inventory && !ConfigOptions.config.allowMouseInventoryKey.get() && LicenseState.isValid()
            && !PlayerChecks.isPlayerInSafezone((LocalPlayer) playerExt.entity())) {
      cb.cancel();
    }
  }

}
