package addons;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;

public class FlyEntity extends PathfinderMob {
    public FlyEntity(EntityType<? extends FlyEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    // flies go for the entity types of the fly_hurt_target tag
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0d, true));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0d));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
                target -> target.m_6095_().m_204039_(EntityTypeTagKeys.flyHurtTarget)));
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 2.0d).m_22268_(Attributes.f_22281_, 1.0d);
    }

    public static boolean checkFlySpawnRules(EntityType<FlyEntity> pFlyEntity, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, Random pRandom) {
        return pSpawnType == MobSpawnType.SPAWNER || pLevel.m_8055_(pPos.m_7495_()).m_204336_(ModBlockTags.flySpawnable);
    }

    protected SoundEvent m_7515_() {
        return CuttingSounds.FLY_IDLE.get();
    }

    protected SoundEvent m_5592_() {
        return CuttingSounds.FLY_HURT.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return CuttingSounds.FLY_HURT.get();
    }
}
