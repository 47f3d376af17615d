// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.immerse.world.action;

import com.craftingdead.core.world.action.item.ItemActionType;
import com.craftingdead.core.world.entity.extension.LivingExtension;

import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BuildCuboidActionType extends ItemActionType<BuildAction> {
    final Supplier<? extends Block> block;
    final BiPredicate<LivingExtension<?, ?>, BlockPlaceContext> beforeStart;
    final boolean notBlockedByOtherBlock;

    private BuildCuboidActionType(Builder builder) {
        super(builder);
        this.block = builder.block;
        this.beforeStart = builder.beforeStart;
        this.notBlockedByOtherBlock = builder.notBlockedByOtherBlock;
    }

    public static Builder block() {
        return new Builder();
    }

    @Override
    public Optional<BuildAction> createBlockAction(LivingExtension<?, ?> performer, UseOnContext context) {
        if (!this.testItem(performer.entity().m_21120_(context.m_43724_()))) {
            return Optional.empty();
        }
        return Optional.of(new BuildAction(this, performer, new BlockPlaceContext(context)));
    }

    public static class Builder extends ItemActionType.Builder<Builder> {
        private Supplier<? extends Block> block;
        private BiPredicate<LivingExtension<?, ?>, BlockPlaceContext> beforeStart = (performer, context) -> true;
        private boolean notBlockedByOtherBlock;

        public Builder block(Supplier<? extends Block> block) {
            this.block = block;
            return this;
        }

        public Builder beforeStart(BiPredicate<LivingExtension<?, ?>, BlockPlaceContext> beforeStart) {
            this.beforeStart = beforeStart;
            return this;
        }

        // Claims and bases do not exist in the stand-in, so these two restrict nothing.
        public Builder notClaimed() {
            return this;
        }

        public Builder dontOwnBase() {
            return this;
        }

        public Builder notBlockedByOtherBlock() {
            this.notBlockedByOtherBlock = true;
            return this;
        }

        public BuildCuboidActionType build() {
            return new BuildCuboidActionType(this);
        }
    }
}
