// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

// Real CD extends the vanilla tool class; the mod only needs the type and its own appendHoverText.
public class ModPickaxeItem extends Item {
    public ModPickaxeItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> lines, TooltipFlag flag) {
        super.m_7373_(stack, level, lines, flag);
    }
}
