// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.action.item;

import com.craftingdead.core.world.action.Action;
import com.craftingdead.core.world.action.ProgressBar;
import com.craftingdead.core.world.entity.extension.LivingExtension;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class ItemAction implements Action, ProgressBar {
    private final LivingExtension<?, ?> performer;
    private final InteractionHand hand;
    private int ticksUsingItem;

    protected ItemAction(LivingExtension<?, ?> performer, InteractionHand hand) {
        this.performer = performer;
        this.hand = hand;
    }

    @Override
    public abstract ItemActionType<?> type();

    @Override
    public LivingExtension<?, ?> performer() {
        return this.performer;
    }

    public ItemStack getItemStack() {
        return this.performer.entity().m_21120_(this.hand);
    }

    public int getTicksUsingItem() {
        return this.ticksUsingItem;
    }

    @Override
    public boolean start(boolean simulate) {
        return this.type().testItem(this.getItemStack());
    }

    @Override
    public boolean tick() {
        if (!this.type().testItem(this.getItemStack())) {
            this.performer.cancelAction(true);
            return false;
        }
        if (++this.ticksUsingItem < this.type().getDurationTicks()) {
            return false;
        }
        this.finish();
        return true;
    }

    @Override
    public float getProgress(float partialTick) {
        var duration = this.type().getDurationTicks();
        return duration <= 0 ? 1.0F : Math.min(1.0F, (this.ticksUsingItem + partialTick) / duration);
    }

    // Applies the outcome of the action, then the item costs: damage, consumption, result, sound.
    protected void finish() {
        this.apply();
        var type = this.type();
        var entity = this.performer.entity();
        var stack = this.getItemStack();
        var player = entity instanceof Player p ? p : null;
        if (type.usageDamage > 0) {
            stack.m_41622_(type.usageDamage, entity, e -> {});
        }
        if (type.consumeItem && (player == null || !player.m_7500_() || type.consumeItemInCreative)) {
            stack.m_41764_(stack.m_41613_() - 1);
        }
        if (type.resultItem != null && player != null) {
            var result = new ItemStack(type.resultItem.get());
            if (!player.m_150109_().m_36054_(result)) {
                player.m_36176_(result, false);
            }
        }
        if (type.finishSound != null) {
            entity.f_19853_.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                    type.finishSound.get(), SoundSource.PLAYERS, type.finishVolume, type.finishPitch);
        }
    }

    protected abstract void apply();
}
