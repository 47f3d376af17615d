package com.lorvolia.mod.mixin.craftingdead;

import com.craftingdead.immerse.world.action.BuildAction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * require = 1 makes mixin application fail outright if tick no longer calls getTicksUsingItem,
 * instead of skipping silently. Only the value 1 is remapped.
 */
@Mixin(value = BuildAction.class, remap = false)
public abstract class BuildActionMixin {

	@Redirect(
			method = "tick",
			at = @At(
					value = "INVOKE",
					target = "Lcom/craftingdead/immerse/world/action/BuildAction;getTicksUsingItem()I"),
			require = 1)
	private int clampTicksUsingItem(BuildAction buildAction) {
		// The first tick of item use is reported as zero.
		var ticksUsingItem = buildAction.getTicksUsingItem();
		return ticksUsingItem == 1 ? 0 : ticksUsingItem;
	}
}
