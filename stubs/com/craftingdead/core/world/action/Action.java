// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.action;

import com.craftingdead.core.world.entity.extension.LivingExtension;

public interface Action {
    ActionType<?> type();

    LivingExtension<?, ?> performer();

    // Checks whether the action may begin; simulate=false also commits to it.
    boolean start(boolean simulate);

    // One game tick; true once the action is done.
    boolean tick();

    default void stop(StopReason reason) {
    }

    enum StopReason { COMPLETED, CANCELLED }
}
