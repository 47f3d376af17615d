package com.lorvolia.mod.mixin.simplevoicechat;

import com.mojang.blaze3d.vertex.PoseStack;

import de.maxhenkel.voicechat.voice.client.RenderEvents;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.TargetFilter;

@Mixin(value = RenderEvents.class, remap = false)
public class RenderEventsMixin {
    /**
     * require = 0 lets the game load even if renderPlayerIcon no longer exists, leaving icons
     * unfiltered.
     */
    @Inject(
            method = "renderPlayerIcon",
            at = @At("HEAD"),
            cancellable = true,
            remap = false,
            require = 0
    )
    private void cancelHiddenPlayerIcon(
            Player player,
            Component name,
            ResourceLocation texture,
            PoseStack pose,
            MultiBufferSource buffers,
            int light,
            CallbackInfo ci
    ) {
        // The icon is drawn only for players isIgnoredTarget accepts; all others are cancelled.
        if (!TargetFilter.isIgnoredTarget(player)) {
            ci.cancel();
        }
    }
}
