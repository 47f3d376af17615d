// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.action.item;

import com.craftingdead.core.world.entity.extension.LivingExtension;

import net.minecraft.world.item.context.UseOnContext;

public class BlockItemAction extends ItemAction {
    private final BlockItemActionType type;
    private final UseOnContext context;

    public BlockItemAction(BlockItemActionType type, LivingExtension<?, ?> performer, UseOnContext context) {
        super(performer, context.m_43724_());
        this.type = type;
        this.context = context;
    }

    @Override
    public BlockItemActionType type() {
        return this.type;
    }

    public UseOnContext getContext() {
        return this.context;
    }

    @Override
    protected void apply() {
        var level = this.context.m_43725_();
        var pos = this.context.m_8083_();
        if (this.type.destroyBlocks.contains(level.m_8055_(pos).m_60734_())) {
            level.m_46961_(pos, false);
        }
    }
}
