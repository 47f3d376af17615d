package addons;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class FireGrenadeEntity extends GrenadeEntity {

    private static final int BURN_SECONDS = 8;

    public FireGrenadeEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    public FireGrenadeEntity(Level level) {
        super(ModEntities.fireGrenadeEntityType.get(), level);
    }

    public FireGrenadeEntity(LivingEntity entity, Level level) {
        super(ModEntities.fireGrenadeEntityType.get(), entity, level);
    }

    @Override
    public void onMotionStop(int motionStoppedCount) {
        if (motionStoppedCount == 1) {
            this.setActivated(true);
        }
    }

    // Bursts into a fire ball that sets everyone in it alight.
    @Override
    public void activatedChanged(boolean newValue) {
        if (!newValue || this.f_19853_.m_5776_()) {
            return;
        }
        ServerLevel level = (ServerLevel) this.f_19853_;
        double radius = ConfigOptions.config.fireGrenadeRadius.get();
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        level.m_6263_(null, x, y, z, CuttingSounds.EXPLOSIVE_GRENADE_EXPLOSION.get(), SoundSource.BLOCKS, 2.0F, 1.4F);
        level.m_8767_(ParticleTypes.FIRE_GRENADE_FLASH.get(), x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        level.m_8767_(ParticleTypes.FIRE_GRENADE_EMBER.get(), x, y, z, 40, radius / 2.0D, 0.5D, radius / 2.0D, 0.1D);
        level.m_8767_(ParticleTypes.FIRE_GRENADE_SMOKE.get(), x, y, z, 20, radius / 3.0D, 0.5D, radius / 3.0D, 0.02D);
        for (LivingEntity entity : level.m_6443_(LivingEntity.class, this.m_142469_().m_82400_(radius),
                entity -> entity.m_20280_(this) <= radius * radius)) {
            entity.m_20254_(BURN_SECONDS);
        }
        this.m_146870_();
    }

    @Override
    public GrenadeItem asItem() {
        return ModItems2.fireGrenade.get();
    }
}
