package com.lorvolia.mod.mixin;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SaddleItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.LorvoliaAddons;

@Mixin(Item.class)
public class ItemMixin {

  @Inject(method = "appendHoverText", at = @At("TAIL"))
  private void addSaddleTooltip(ItemStack stack, Level level, List<Component> tooltip,
      TooltipFlag flag,
      CallbackInfo ci) {
    // get the item
    Item item = stack.m_41720_();

    // do nothing unless the item is a saddle and the mod is enabled on the server
    if (!LorvoliaAddons.isServerEnabled() || !(item instanceof SaddleItem)) {
      return;
    }

    // add the tooltip
    tooltip.add(new TranslatableComponent("item.tcdeuaddons.protection_low.information"));
  }
}
