// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.event;

import com.craftingdead.core.world.entity.extension.LivingExtension;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class GunEvent extends Event {
    private final LivingExtension<?, ?> living;

    protected GunEvent(LivingExtension<?, ?> living) {
        this.living = living;
    }

    public LivingExtension<?, ?> living() {
        return this.living;
    }

    @Cancelable
    public static class TriggerPressed extends GunEvent {
        public TriggerPressed(LivingExtension<?, ?> living) {
            super(living);
        }
    }

    @Cancelable
    public static class EntityHit extends GunEvent {
        public EntityHit(LivingExtension<?, ?> living) {
            super(living);
        }
    }
}
