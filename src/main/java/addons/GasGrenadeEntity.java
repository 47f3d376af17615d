package addons;

import com.mojang.math.Vector3f;

import java.util.OptionalInt;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class GasGrenadeEntity extends GrenadeEntity {

    private static final DustParticleOptions GAS = new DustParticleOptions(new Vector3f(0.45F, 0.6F, 0.1F), 2.0F);

    // As wide as a smoke cloud of the same size.
    private static final double GAS_SIZE_MULTIPLIER = 2.2D * 1.30D;

    public GasGrenadeEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    public GasGrenadeEntity(Level level) {
        super(ModEntities.gasGrenadeEntityType.get(), level);
    }

    public GasGrenadeEntity(LivingEntity entity, Level level) {
        super(ModEntities.gasGrenadeEntityType.get(), entity, level);
    }

    @Override
    public OptionalInt getMinimumTicksUntilAutoDeactivation() {
        return OptionalInt.of(ConfigOptions.config.gasGrenadeDeactivationTime.get().intValue());
    }

    @Override
    public void onMotionStop(int motionStoppedCount) {
        if (motionStoppedCount == 1) {
            this.setActivated(true);
        }
    }

    @Override
    public void activatedChanged(boolean newValue) {
        if (!newValue && !this.f_19853_.m_5776_()) {
            this.m_6074_();
        }
    }

    // The cloud poisons whoever breathes it.
    @Override
    public void onGrenadeTick() {
        if (!this.isActivated() || this.f_19853_.m_5776_()) {
            return;
        }
        ServerLevel level = (ServerLevel) this.f_19853_;
        double radius = ConfigOptions.config.gasGrenadeRadius.get() * GAS_SIZE_MULTIPLIER;
        int ticks = this.getActivatedTicksCount();
        if (ticks % 4 == 0) {
            level.m_8767_(GAS, this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), 10,
                    radius / 2.0D, 0.5D, radius / 2.0D, 0.01D);
        }
        if (ticks % 20 == 1) {
            for (LivingEntity entity : level.m_6443_(LivingEntity.class, this.m_142469_().m_82400_(radius),
                    entity -> entity.m_20280_(this) <= radius * radius)) {
                entity.m_7292_(new MobEffectInstance(MobEffectRegistry.POISON.get(), 100));
            }
        }
    }

    @Override
    public GrenadeItem asItem() {
        return ModItems2.gasGrenade.get();
    }
}
