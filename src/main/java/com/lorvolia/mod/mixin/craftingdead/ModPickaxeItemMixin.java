package com.lorvolia.mod.mixin.craftingdead;

import com.craftingdead.core.world.item.ModPickaxeItem;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.LicenseState;

@Mixin(ModPickaxeItem.class)
public class ModPickaxeItemMixin {
    /**
     * Injected at HEAD, so this runs before any of the original method body, on every tooltip
     * call.
     */
    @Inject(
            method = "appendHoverText",
            at = @At("HEAD")
    )
    private void hideHoverFlags(
            ItemStack stack,
            Level level,
            List<Component> lines,
            @NotNull TooltipFlag flag,
            CallbackInfo ci
    ) {
        if (!LicenseState.isActive()) {
            return;
        }

        // Repeated calls rewrite the same value, so running this every time is harmless.
        stack.m_41784_().m_128405_("HideFlags", 2);
    }
}
