// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.event;

import com.craftingdead.core.world.entity.extension.LivingExtension;
import com.craftingdead.core.world.entity.extension.PlayerExtension;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class HandcuffPlayerEvent extends Event {
    private final LivingExtension<?, ?> performer;
    private final PlayerExtension<?> target;

    public HandcuffPlayerEvent(LivingExtension<?, ?> performer, PlayerExtension<?> target) {
        this.performer = performer;
        this.target = target;
    }

    public LivingExtension<?, ?> getPerformer() {
        return this.performer;
    }

    public PlayerExtension<?> getTarget() {
        return this.target;
    }
}
