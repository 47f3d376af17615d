// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.client.util;

import net.minecraft.world.entity.Entity;

public class RenderUtil {
    // Draws the bound texture over a rectangle; draws nothing here.
    public static void blit(float x, float y, float width, float height) {
    }

    // No camera frustum exists in the stand-in: every entity counts as on screen.
    public static boolean isInsideFrustum(Entity entity, boolean ignoreOcclusion) {
        return true;
    }
}
