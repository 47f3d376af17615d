// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.item;

import com.craftingdead.core.world.action.item.ItemActionType;
import com.craftingdead.core.world.entity.extension.LivingExtension;

import java.util.function.Supplier;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ActionItem extends Item {
    private final Supplier<? extends ItemActionType<?>> actionType;

    public ActionItem(Supplier<? extends ItemActionType<?>> actionType, Item.Properties properties) {
        super(properties);
        this.actionType = actionType;
    }

    public ItemActionType<?> getActionType() {
        return this.actionType.get();
    }

    // Using the item on a block starts its action (server side).
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        var player = context.m_43723_();
        if (player == null || context.m_43725_().f_46443_) {
            return InteractionResult.PASS;
        }
        var performer = LivingExtension.get(player);
        return this.getActionType().createBlockAction(performer, context)
                .filter(action -> performer.performAction(action, true))
                .map(action -> InteractionResult.CONSUME)
                .orElse(InteractionResult.PASS);
    }
}
