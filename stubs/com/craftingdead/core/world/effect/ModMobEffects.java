// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.effect;

import com.craftingdead.core.CraftingDead;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMobEffects {
    public static final RegistryObject<MobEffect> BLEEDING = register("bleeding", 0x880000);
    public static final RegistryObject<MobEffect> FLASH_BLINDNESS = register("flash_blindness", 0xFFFFFF);

    private static RegistryObject<MobEffect> register(String name, int color) {
        return CraftingDead.register(ForgeRegistries.MOB_EFFECTS, CraftingDead.ID, name,
                new MobEffect(MobEffectCategory.HARMFUL, color) {});
    }

    // Adds the effect unless the entity already has it for longer.
    public static boolean applyOrOverrideIfLonger(LivingEntity entity, MobEffectInstance effectInstance) {
        var current = entity.m_21124_(effectInstance.m_19544_());
        if (current != null && current.m_19557_() >= effectInstance.m_19557_()) {
            return false;
        }
        entity.m_21195_(effectInstance.m_19544_());
        return entity.m_7292_(effectInstance);
    }
}
