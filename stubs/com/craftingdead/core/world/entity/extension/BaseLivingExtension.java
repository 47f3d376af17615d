// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.entity.extension;

import com.craftingdead.core.event.LivingExtensionEvent;
import com.craftingdead.core.world.action.Action;
import com.craftingdead.core.world.action.ActionObserver;
import com.craftingdead.core.world.action.ProgressBar;
import com.craftingdead.immerse.game.survival.SurvivalPlayerHandler;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class BaseLivingExtension<E extends LivingEntity, H extends LivingHandler> implements LivingExtension<E, H> {
    private static final Map<LivingEntity, LivingExtension<?, ?>> EXTENSIONS =
            Collections.synchronizedMap(new WeakHashMap<>());

    static {
        // Extensions tick along with their entity.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEvent.LivingUpdateEvent.class, event -> {
            var extension = EXTENSIONS.get(event.getEntityLiving());
            if (extension != null) {
                extension.tick();
            }
        });
    }

    protected final E entity;
    private final Map<LivingHandlerType<?>, H> handlers = new LinkedHashMap<>();
    private Action action;
    private ActionObserver actionObserver;

    protected BaseLivingExtension(E entity) {
        this.entity = entity;
    }

    static LivingExtension<?, ?> of(LivingEntity entity) {
        var existing = EXTENSIONS.get(entity);
        if (existing != null) {
            return existing;
        }
        LivingExtension<?, ?> created;
        if (entity instanceof Player player) {
            var playerExtension = new PlayerExtensionImpl<>(player);
            // CD Immerse gives every player its survival (thirst) handler.
            playerExtension.registerHandler(SurvivalPlayerHandler.TYPE, new SurvivalPlayerHandler(playerExtension));
            created = playerExtension;
        } else {
            created = new BaseLivingExtension<>(entity);
        }
        EXTENSIONS.put(entity, created);
        return created;
    }

    @Override
    public E entity() {
        return this.entity;
    }

    @Override
    public <T extends H> void registerHandler(LivingHandlerType<T> type, T handler) {
        this.handlers.put(type, handler);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends H> Optional<T> getHandler(LivingHandlerType<T> type) {
        return Optional.ofNullable((T) this.handlers.get(type));
    }

    // Posts PerformAction first: a cancelled event leaves the current action untouched.
    @Override
    public boolean performAction(Action action, boolean force, boolean sendUpdate) {
        if (this.action != null && !force) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingExtensionEvent.PerformAction<>(this, action))) {
            return false;
        }
        if (!action.start(false)) {
            return false;
        }
        if (this.action != null) {
            this.action.stop(Action.StopReason.CANCELLED);
        }
        this.action = action;
        this.actionObserver = new ActionObserver(action,
                action instanceof ProgressBar progressBar ? Optional.of(progressBar) : Optional.empty());
        return true;
    }

    @Override
    public void cancelAction(boolean sendUpdate) {
        var current = this.action;
        this.action = null;
        this.actionObserver = null;
        if (current != null) {
            current.stop(Action.StopReason.CANCELLED);
        }
    }

    @Override
    public Optional<Action> getAction() {
        return Optional.ofNullable(this.action);
    }

    @Override
    public Optional<ActionObserver> getActionObserver() {
        return Optional.ofNullable(this.actionObserver);
    }

    // Called once per game tick of the entity: advances the action and the handlers.
    @Override
    public void tick() {
        var current = this.action;
        if (current != null && current.tick() && this.action == current) {
            this.action = null;
            this.actionObserver = null;
            current.stop(Action.StopReason.COMPLETED);
        }
        this.handlers.values().forEach(LivingHandler::tick);
    }
}
