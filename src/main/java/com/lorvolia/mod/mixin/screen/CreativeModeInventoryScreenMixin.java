package com.lorvolia.mod.mixin.screen;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.item.CreativeModeTab;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.ModItems2;
import addons.LorvoliaAddons;

@Mixin(CreativeModeInventoryScreen.class)
public abstract class CreativeModeInventoryScreenMixin {
	@Shadow private static int f_98507_;

	/**
	 * Runs at the start of every init, so the slot is re-evaluated each time the screen opens.
	 */
	@Inject(method = "init", at = @At("HEAD"))
	private void registerCustomTab(CallbackInfo ci) {
		int id = ModItems2.creativeTab.m_40775_();
		if (LorvoliaAddons.isServerEnabled()) {
			CreativeModeTab.f_40748_[id] = ModItems2.creativeTab;
		} else {
			CreativeModeTab.f_40748_[id] = null;
			// Keeps the static selection from pointing at the slot just set to null.
			if (f_98507_ == id) {
				f_98507_ = CreativeModeTab.f_40754_.m_40775_();
			}
		}
	}
}
