// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.entity.extension;

import com.craftingdead.core.world.action.Action;
import com.craftingdead.core.world.action.ActionObserver;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface LivingExtension<E extends LivingEntity, H extends LivingHandler> extends LivingHandler {
    // Real CD attaches it as a capability; here it is created on first request (players get a PlayerExtension).
    @Nullable
    @SuppressWarnings("unchecked")
    static <E extends LivingEntity> LivingExtension<E, ?> get(E entity) {
        return (LivingExtension<E, ?>) BaseLivingExtension.of(entity);
    }

    E entity();

    default Level level() {
        return this.entity().f_19853_;
    }

    default ItemStack mainHandItem() {
        return this.entity().m_21205_();
    }

    <T extends H> void registerHandler(LivingHandlerType<T> type, T handler);

    <T extends H> Optional<T> getHandler(LivingHandlerType<T> type);

    default <T extends H> T getHandlerOrThrow(LivingHandlerType<T> type) {
        return this.getHandler(type).orElseThrow(() -> new IllegalStateException("Missing handler " + type.id()));
    }

    default boolean performAction(Action action, boolean sendUpdate) {
        return this.performAction(action, false, sendUpdate);
    }

    boolean performAction(Action action, boolean force, boolean sendUpdate);

    void cancelAction(boolean sendUpdate);

    Optional<Action> getAction();

    Optional<ActionObserver> getActionObserver();
}
