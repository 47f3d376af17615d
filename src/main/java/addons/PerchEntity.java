/*
 * Defines a fish entity that extends AbstractFish with two added goals, a spawn check, a bucket
 * item and its own sounds. The constructor only forwards to the superclass, and the static
 * createAttributes and checkPerchSpawnRules methods are called without an instance.
 */
package addons;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;

public class PerchEntity extends AbstractFish {
    public PerchEntity(EntityType<? extends PerchEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // TryFindWaterGoal gets the lower number, 1, ahead of the stroll goal registered next at
        // 2.
        this.f_21345_.m_25352_(1, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(2, new WaterAwareStrollGoal(this,1.0d, 60, 3));
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        // Starts from the builder returned by Monster.m_33035_ and sets f_22276_ to 4.0, replacing
        // any value that builder already held for it.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 4.0d);
    }

    public static boolean checkPerchSpawnRules(EntityType<PerchEntity> pPerchEntity, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, Random pRandom) {
        // A SPAWNER spawn passes at any position; every other spawn type passes only when the
        // fluid state at pPos has the FluidTags.f_13131_ tag.
        return pSpawnType == MobSpawnType.SPAWNER || pLevel.m_6425_(pPos).m_205070_(FluidTags.f_13131_);
    }

    @NotNull
    public ItemStack m_142563_() {
        // Builds a new stack on each call from the item held by ModItems2.perchBucket.
        return new ItemStack(ModItems2.perchBucket.get());
    }

    protected SoundEvent m_7515_() {
        return CuttingSounds.PERCH_IDLE.get();
    }

    protected SoundEvent m_5592_() {
        return CuttingSounds.PERCH_HURT.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        // The damage source is not read, so every kind of damage returns the same PERCH_HURT sound
        // that m_5592_ returns.
        return CuttingSounds.PERCH_HURT.get();
    }

    @NotNull
    protected SoundEvent m_5699_() {
        return CuttingSounds.PERCH_FLOP.get();
    }


}
