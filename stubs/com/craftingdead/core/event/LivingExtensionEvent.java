// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.event;

import com.craftingdead.core.world.action.Action;
import com.craftingdead.core.world.entity.extension.LivingExtension;

import java.lang.reflect.Type;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IGenericEvent;

public class LivingExtensionEvent extends Event {
    private final LivingExtension<?, ?> living;

    public LivingExtensionEvent(LivingExtension<?, ?> living) {
        this.living = living;
    }

    public LivingExtension<?, ?> getLiving() {
        return this.living;
    }

    // Posted before an action starts; the generic type is the action's class, so listeners can filter on it.
    @Cancelable
    public static class PerformAction<T extends Action> extends LivingExtensionEvent implements IGenericEvent<T> {
        private final T action;

        public PerformAction(LivingExtension<?, ?> living, T action) {
            super(living);
            this.action = action;
        }

        public T getAction() {
            return this.action;
        }

        @Override
        public Type getGenericType() {
            return this.action.getClass();
        }
    }
}
