// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.survival;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.ServerLevelAccessor;

public class CraftingDeadSurvival {
    public static final String ID = "craftingdeadsurvival";

    // Zombies spawn like vanilla monsters (darkness and difficulty rules).
    public static boolean checkZombieSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, Random random) {
        return Monster.m_33017_(type, level, spawnType, pos, random);
    }
}
