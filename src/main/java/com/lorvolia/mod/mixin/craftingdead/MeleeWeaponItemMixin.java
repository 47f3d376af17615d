package com.lorvolia.mod.mixin.craftingdead;

import com.craftingdead.core.world.item.MeleeWeaponItem;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.LorvoliaAddons;

@Mixin(value = MeleeWeaponItem.class, remap = false)
public class MeleeWeaponItemMixin {
@Inject(method = "appendHoverText", at = @At(value = "HEAD"), remap = true)
private void hideHoverFlags(ItemStack stack, Level level, List<Component> lines,
		TooltipFlag flag, CallbackInfo ci) {

	// When disabled, the stack is left untouched.
	if (!LorvoliaAddons.isServerEnabled()) {
		return;
	}

	stack.m_41784_().m_128405_("HideFlags", 2);
	}
	}
