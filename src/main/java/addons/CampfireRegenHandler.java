/*
 * Runs on each player tick, server side only, and only when the addon and the allowCampfireHeal
 * option are both on. It scans a cube around the player for a campfire block whose property
 * CampfireBlock.f_51227_ is true. While such a campfire is found and isCreative is false, it
 * grants the long MobEffects.f_19605_ effect once, marks that under regenKey in the player's
 * persistent data, and calls applyRegen to heal nearby non-monster entities. Once out of range,
 * the effect is removed only when both the mark and the effect are present, so the same effect
 * without the mark is left alone.
 */
package addons;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class CampfireRegenHandler {

    // Radius of the campfire. The area within which the bonus is valid.
    private static final int radius = ConfigOptions.config.campfireHealRadius.get();
    private static final String regenKey = "effect.campfire.regeneration";

    public static void onPlayerTick(Player player) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        Level world = player.f_19853_;
        if (world.f_46443_) {
            return;
        }

        // Making sure that the config allows this.
        boolean enableCampfireRegen = ConfigOptions.config.allowCampfireHeal.get();
        if (!enableCampfireRegen) {
            return;
        }

        BlockPos playerPos = player.m_142538_();

        boolean inCampfireRange = hasLitCampfire(world, playerPos);

        boolean isCreative = player.m_7500_() || player.m_5833_();

        CompoundTag data = player.getPersistentData();
        // Both the stored mark and the live effect are required, so if the effect ended or was
        // removed elsewhere this is false and the effect is granted again on the next tick in
        // range.
        boolean wasRegenActive = data.m_128471_(regenKey) && player.m_21023_(MobEffects.f_19605_);

        if (inCampfireRange && !isCreative) {
            if (!wasRegenActive) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 9999999, 0, false, false));
                // The mark records that this handler granted the effect; the else branch relies on
                // it before removing anything.
                data.m_128379_(regenKey, true);
            }

            // Called on every tick in range, but applyRegen itself only acts on game times that
            // are multiples of 60.
            applyRegen(world, playerPos, radius);

        } else {
            MobEffectInstance eff = player.m_21124_(MobEffects.f_19605_);
            if (wasRegenActive && eff != null) {
                player.m_21195_(MobEffects.f_19605_);
                data.m_128473_(regenKey);
            }
        }
    }

    // Simple function which checks if a player is in a range of a lit campfire.
    private static boolean hasLitCampfire(Level world, BlockPos center) {
        int r = radius;
        // The scan covers (2r+1)^3 positions around the player: with a radius of 5 that is
        // 11*11*11 = 1331 block lookups per player per tick, cut short by the first matching
        // campfire.
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos checkPos = center.m_142082_(dx, dy, dz);
                    BlockState state = world.m_8055_(checkPos);
                    if (state.m_60713_(Blocks.f_50683_)) {
                        // The property must both exist on the state and be true; a campfire
                        // without it set does not count.
                        if (state.m_61138_(CampfireBlock.f_51227_) && state.m_61143_(CampfireBlock.f_51227_)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static void applyRegen(Level level, BlockPos center, int radius) {
        if (level.f_46443_) return;

        // Healing happens only when game time is a multiple of 60, e.g. at 0, 60 and 120, and
        // returns on every other tick.
        if (level.m_46467_() % 60 != 0) {
            return;
        }

        // The box is centred on the position passed in, which is the player's, not the campfire's,
        // and is grown by radius on every side.
        AABB box = new AABB(center).m_82400_(radius);

        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, box);
        for (LivingEntity e : entities) {
            // Entities already at or above the value of m_21233_ are skipped, as are any Monster,
            // so each remaining living entity gains 0.5 per call.
            if (e.m_21223_() >= e.m_21233_()) continue;

            if (e instanceof Monster) continue;

            e.m_5634_(0.5f);
        }
    }
}
