package com.lorvolia.mod.mixin.simplevoicechat;

import com.mojang.blaze3d.vertex.PoseStack;

import de.maxhenkel.voicechat.gui.volume.AdjustVolumeList;
import de.maxhenkel.voicechat.gui.volume.AdjustVolumesScreen;
import de.maxhenkel.voicechat.gui.volume.PlayerVolumeEntry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.PlayerVisibility;
import addons.LorvoliaAddons;

@Mixin(value = AdjustVolumesScreen.class, remap = false)
public abstract class AdjustVolumesScreenMixin {
	@Shadow
	protected AdjustVolumeList volumeList;

	/**
	 * Runs before each frame's drawing, so entries flagged later are removed on the next render.
	 */
	@Inject(method = "renderForeground", at = @At("HEAD"))
	private void removeMutedPlayerVolumes(PoseStack pose, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		if (!LorvoliaAddons.isServerEnabled()) {
			return;
		}
		if (volumeList == null) {
			return;
		}
		// Entries without a state are kept, and non-player entries are never removed.
		volumeList.m_6702_().removeIf(entry -> (Object) entry instanceof PlayerVolumeEntry playerEntry
				&& playerEntry.getState() != null
				&& PlayerVisibility.isFlagged(playerEntry.getState().getUuid()));
	}
}
