package com.lorvolia.mod.mixin.screen;

import com.lorvolia.mod.util.ProfanityFilterJSON;

import net.minecraft.client.gui.screens.inventory.SignEditScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.LicenseCheck;

@Mixin(SignEditScreen.class)
public abstract class SignEditScreenMixin {
	/**
	 * Runs after every tick, so text typed in any frame is rechecked.
	 */
	@Inject(method = "tick", at = @At("TAIL"))
	private void censorSignText(CallbackInfo ci) {
		boolean found = false;
		SignEditScreen self = (SignEditScreen) (Object) this;

		for (int li = 0; li < 4; ++li) {
			if (ProfanityFilterJSON.isBannedWordClient(self.f_99258_[li]) && LicenseCheck.isLicensed()) {
				found = true;
				break;
			}
		}

		// One matching line clears all four lines, not just the offending one.
		if (found) {
			for (int li = 0; li < 4; ++li) {
				self.f_99258_[li] = "";
			}
		}
	}
}
