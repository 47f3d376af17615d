package com.lorvolia.mod.mixin.simplevoicechat;

import com.mojang.blaze3d.vertex.PoseStack;

import de.maxhenkel.voicechat.gui.volume.PlayerVolumeEntry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.LicenseState;
import addons.PlayerVisibility;

@Mixin(value = PlayerVolumeEntry.class, remap = false)
public abstract class PlayerVolumeEntryMixin {
    /**
     * Cancelling at HEAD skips the whole row draw for flagged players.
     */
    @Inject(method = "renderElement", at = @At("HEAD"), cancellable = true)
    private void cancelMutedRender(
            PoseStack pose,
            int index,
            int top,
            int left,
            int listRight,
            int listBottom,
            int mouseX,
            int mouseY,
            boolean hovering,
            float partialTick,
            int insideRight,
            int insideLeft,
            int width,
            int height,
            CallbackInfo ci
    ) {
        var self = (PlayerVolumeEntry) (Object) this;
        // Without a valid state, every entry renders normally.
        if (!LicenseState.isValid()) {
            return;
        }
        // An entry with no state renders normally, since there is no UUID to check.
        if (self.getState() == null) {
            return;
        }
        if (PlayerVisibility.isFlagged(self.getState().getUuid())) {
            ci.cancel();
        }
    }
}
