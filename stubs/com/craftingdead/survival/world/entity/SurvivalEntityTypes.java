// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.survival.world.entity;

import com.craftingdead.core.CraftingDead;
import com.craftingdead.core.world.entity.monster.AdvancedZombie;
import com.craftingdead.survival.CraftingDeadSurvival;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SurvivalEntityTypes {
    public static final RegistryObject<EntityType<SupplyDrop>> SUPPLY_DROP =
            register("supply_drop", EntityType.Builder.<SupplyDrop>m_20704_(SupplyDrop::new, MobCategory.MISC));
    public static final RegistryObject<EntityType<AdvancedZombie>> WEAK_ZOMBIE = zombie("weak_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> FAST_ZOMBIE = zombie("fast_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> TANK_ZOMBIE = zombie("tank_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> POLICE_ZOMBIE = zombie("police_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> DOCTOR_ZOMBIE = zombie("doctor_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> ALFA_ZOMBIE = zombie("alfa_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> SWAT_ZOMBIE = zombie("swat_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> DESERT_RAIDER_ZOMBIE = zombie("desert_raider_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> PILOT_ZOMBIE = zombie("pilot_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> SNIPER_ZOMBIE = zombie("sniper_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> BOUNTY_HUNTER_ZOMBIE = zombie("bounty_hunter_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> SCOUT_ZOMBIE = zombie("scout_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> SOLDIER_ZOMBIE = zombie("soldier_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> NINJA_ZOMBIE = zombie("ninja_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> FIREFIGHTER_ZOMBIE = zombie("firefighter_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> HAZMAT_ZOMBIE = zombie("hazmat_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> JUGGERNAUT_ZOMBIE = zombie("juggernaut_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> MINER_ZOMBIE = zombie("miner_zombie");
    public static final RegistryObject<EntityType<AdvancedZombie>> WINTER_SOLDIER_ZOMBIE = zombie("winter_soldier_zombie");

    private static RegistryObject<EntityType<AdvancedZombie>> zombie(String name) {
        return register(name, EntityType.Builder.<AdvancedZombie>m_20704_(AdvancedZombie::new, MobCategory.MONSTER));
    }

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        var id = CraftingDeadSurvival.ID + ":" + name;
        return CraftingDead.register(ForgeRegistries.ENTITIES, CraftingDeadSurvival.ID, name, builder.m_20712_(id));
    }
}
