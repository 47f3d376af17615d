package com.lorvolia.mod.mixin.simplevoicechat;

import de.maxhenkel.voicechat.VoicechatClient;
import de.maxhenkel.voicechat.configbuilder.entry.AbstractConfigEntry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = AbstractConfigEntry.class, remap = false)
public abstract class AbstractConfigEntryMixin<T> {
	/**
	 * The wildcard matches every method starting with set, so true can never be stored in
	 * hideIcons.
	 */
	@ModifyVariable(method = "set*", at = @At("HEAD"), argsOnly = true)
	private T overrideHideIcons(T value) {
		// Every other entry passes through untouched.
		if (VoicechatClient.CLIENT_CONFIG == null || (Object) this != VoicechatClient.CLIENT_CONFIG.hideIcons) {
			return value;
		}
		if (Boolean.TRUE.equals(value)) {
			return (T) Boolean.FALSE;
		}
		return value;
	}
}
