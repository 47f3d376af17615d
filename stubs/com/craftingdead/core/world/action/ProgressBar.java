// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.action;

public interface ProgressBar {
    float getProgress(float partialTick);
}
