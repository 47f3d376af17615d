package com.lorvolia.mod.mixin;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import addons.LorvoliaAddons;

@Mixin(BlockItem.class)
public class BlockItemMixin {

  @Inject(method = "appendHoverText", at = @At("TAIL"))
  private void addBlockTooltip(ItemStack stack, @Nullable Level level, List<Component> tooltip,
      TooltipFlag flag,
      CallbackInfo ci) {
    // get the block this item is associated with
    Block block = ((BlockItem) (Object) this).m_40614_();

    // do nothing unless the block is one of the two base building blocks and the mod
    // is enabled on the server
    if (block != Blocks.f_50683_ && block != Blocks.f_50087_
        || !LorvoliaAddons.isServerEnabled()) {
      return;
    }

    // add the tooltip
    tooltip.add(new TranslatableComponent("block.tcdeuaddons.base_building.information")
        .m_130940_(ChatFormatting.GRAY));
  }
}
