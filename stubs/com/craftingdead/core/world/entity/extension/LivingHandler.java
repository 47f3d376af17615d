// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.entity.extension;

public interface LivingHandler {
    default void tick() {
    }
}
