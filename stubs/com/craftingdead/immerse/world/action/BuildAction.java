// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.immerse.world.action;

import com.craftingdead.core.world.action.item.ItemAction;
import com.craftingdead.core.world.entity.extension.LivingExtension;

import net.minecraft.world.item.context.BlockPlaceContext;

public class BuildAction extends ItemAction {
    private final BuildCuboidActionType type;
    private final BlockPlaceContext context;

    public BuildAction(BuildCuboidActionType type, LivingExtension<?, ?> performer, BlockPlaceContext context) {
        super(performer, context.m_43724_());
        this.type = type;
        this.context = context;
    }

    @Override
    public BuildCuboidActionType type() {
        return this.type;
    }

    private boolean canBuild() {
        return !this.type.notBlockedByOtherBlock || this.context.m_43725_().m_46859_(this.context.m_8083_());
    }

    @Override
    public boolean start(boolean simulate) {
        return super.start(simulate) && this.canBuild() && this.type.beforeStart.test(this.performer(), this.context);
    }

    // On its first tick the action re-checks the spot and gives up if something was placed there meanwhile.
    @Override
    public boolean tick() {
        if (this.getTicksUsingItem() == 0 && !this.canBuild()) {
            this.performer().cancelAction(true);
            return false;
        }
        return super.tick();
    }

    @Override
    protected void apply() {
        if (this.canBuild()) {
            this.context.m_43725_().m_7731_(this.context.m_8083_(), this.type.block.get().m_49966_(), 3);
        }
    }
}
