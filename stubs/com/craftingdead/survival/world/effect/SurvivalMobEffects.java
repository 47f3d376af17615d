// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.survival.world.effect;

import com.craftingdead.survival.CraftingDeadSurvival;
import com.craftingdead.core.CraftingDead;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SurvivalMobEffects {
    public static final RegistryObject<MobEffect> INFECTION = register("infection", 0x5A7A2E);
    public static final RegistryObject<MobEffect> BROKEN_LEG = register("broken_leg", 0xB0B0B0);

    private static RegistryObject<MobEffect> register(String name, int color) {
        return CraftingDead.register(ForgeRegistries.MOB_EFFECTS, CraftingDeadSurvival.ID, name,
                new MobEffect(MobEffectCategory.HARMFUL, color) {});
    }
}
