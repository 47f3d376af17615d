// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.action.item;

import com.craftingdead.core.world.action.ActionType;
import com.craftingdead.core.world.entity.extension.LivingExtension;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

public abstract class ItemActionType<T extends ItemAction> extends ActionType<T> {
    final Predicate<ItemStack> itemFilter;
    final int durationTicks;
    final boolean consumeItem;
    final boolean consumeItemInCreative;
    final int usageDamage;
    final Supplier<? extends SoundEvent> finishSound;
    final float finishVolume;
    final float finishPitch;
    final Supplier<? extends Item> resultItem;

    protected ItemActionType(Builder<?> builder) {
        this.itemFilter = builder.itemFilter;
        this.durationTicks = builder.durationTicks;
        this.consumeItem = builder.consumeItem;
        this.consumeItemInCreative = builder.consumeItemInCreative;
        this.usageDamage = builder.usageDamage;
        this.finishSound = builder.finishSound;
        this.finishVolume = builder.finishVolume;
        this.finishPitch = builder.finishPitch;
        this.resultItem = builder.resultItem;
    }

    public boolean testItem(ItemStack itemStack) {
        return this.itemFilter.test(itemStack);
    }

    public int getDurationTicks() {
        return this.durationTicks;
    }

    // The action for using the performer's held item on a block, if this type applies there.
    public Optional<? extends T> createBlockAction(LivingExtension<?, ?> performer, UseOnContext context) {
        return Optional.empty();
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<SELF extends Builder<SELF>> {
        private Predicate<ItemStack> itemFilter = itemStack -> true;
        private int durationTicks;
        private boolean consumeItem = true;
        private boolean consumeItemInCreative;
        private int usageDamage;
        private Supplier<? extends SoundEvent> finishSound;
        private float finishVolume = 1.0F;
        private float finishPitch = 1.0F;
        private Supplier<? extends Item> resultItem;

        public SELF forItem(Predicate<ItemStack> itemFilter) {
            this.itemFilter = itemFilter;
            return (SELF) this;
        }

        public SELF forItem(Supplier<? extends Item> item) {
            return this.forItem(itemStack -> itemStack.m_150930_(item.get()));
        }

        public SELF duration(int durationTicks) {
            this.durationTicks = durationTicks;
            return (SELF) this;
        }

        public SELF durationSeconds(int seconds) {
            return this.duration(seconds * 20);
        }

        public SELF consumeItem(boolean consumeItem) {
            this.consumeItem = consumeItem;
            return (SELF) this;
        }

        public SELF consumeItemInCreative(boolean consumeItemInCreative) {
            this.consumeItemInCreative = consumeItemInCreative;
            return (SELF) this;
        }

        public SELF usageDamage(int usageDamage) {
            this.usageDamage = usageDamage;
            return (SELF) this;
        }

        public SELF finishSound(SoundEvent sound) {
            return this.finishSound(sound, 1.0F, 1.0F);
        }

        public SELF finishSound(SoundEvent sound, float volume, float pitch) {
            return this.finishSound(() -> sound, volume, pitch);
        }

        public SELF finishSound(Supplier<? extends SoundEvent> sound, float volume, float pitch) {
            this.finishSound = sound;
            this.finishVolume = volume;
            this.finishPitch = pitch;
            return (SELF) this;
        }

        public SELF resultItem(Supplier<? extends Item> resultItem) {
            this.resultItem = resultItem;
            return (SELF) this;
        }
    }
}
