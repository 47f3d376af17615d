// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.action.item;

import com.craftingdead.core.world.entity.extension.LivingExtension;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItemActionType extends ItemActionType<BlockItemAction> {
    final Predicate<BlockState> blockFilter;
    final List<Block> destroyBlocks;
    final double maxDistance;

    private BlockItemActionType(Builder builder) {
        super(builder);
        this.blockFilter = builder.blockFilter;
        this.destroyBlocks = builder.destroyBlocks;
        this.maxDistance = builder.maxDistance;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Applies when the held item and the clicked block match and the block is within reach.
    @Override
    public Optional<BlockItemAction> createBlockAction(LivingExtension<?, ?> performer, UseOnContext context) {
        var pos = context.m_8083_();
        var entity = performer.entity();
        if (!this.testItem(entity.m_21120_(context.m_43724_()))
                || !this.blockFilter.test(context.m_43725_().m_8055_(pos))
                || entity.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D)
                        > this.maxDistance * this.maxDistance) {
            return Optional.empty();
        }
        return Optional.of(new BlockItemAction(this, performer, context));
    }

    public static class Builder extends ItemActionType.Builder<Builder> {
        private Predicate<BlockState> blockFilter = blockState -> true;
        private List<Block> destroyBlocks = List.of();
        private double maxDistance = 4.0D;

        public Builder forBlock(Predicate<BlockState> blockFilter) {
            this.blockFilter = blockFilter;
            return this;
        }

        // Matches these blocks and removes the clicked one when the action completes.
        public Builder destroyBlock(Block... blocks) {
            this.destroyBlocks = List.of(blocks);
            return this.forBlock(blockState -> this.destroyBlocks.contains(blockState.m_60734_()));
        }

        public Builder maxDistance(double maxDistance) {
            this.maxDistance = maxDistance;
            return this;
        }

        public BlockItemActionType build() {
            return new BlockItemActionType(this);
        }
    }
}
