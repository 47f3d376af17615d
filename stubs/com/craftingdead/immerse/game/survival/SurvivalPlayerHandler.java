// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.immerse.game.survival;

import com.craftingdead.core.world.entity.extension.LivingHandlerType;
import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.craftingdead.core.world.entity.extension.PlayerHandler;
import com.craftingdead.immerse.CraftingDeadImmerse;

import net.minecraft.resources.ResourceLocation;

public class SurvivalPlayerHandler implements PlayerHandler {
    public static final LivingHandlerType<SurvivalPlayerHandler> TYPE =
            new LivingHandlerType<>(new ResourceLocation(CraftingDeadImmerse.ID, "survival_player"));

    public static final int MAX_WATER = 20;

    private int water = MAX_WATER;

    public SurvivalPlayerHandler(PlayerExtension<?> player) {
    }

    public int getWater() {
        return this.water;
    }

    public void setWater(int water) {
        this.water = Math.max(0, Math.min(MAX_WATER, water));
    }

    public void hydrate() {
        this.setWater(MAX_WATER);
    }
}
