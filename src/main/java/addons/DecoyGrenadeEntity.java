package addons;

import java.util.OptionalInt;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class DecoyGrenadeEntity extends GrenadeEntity {

    public DecoyGrenadeEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    public DecoyGrenadeEntity(Level level) {
        super(ModEntities.decoyGrenadeEntityType.get(), level);
    }

    public DecoyGrenadeEntity(LivingEntity entity, Level level) {
        super(ModEntities.decoyGrenadeEntityType.get(), entity, level);
    }

    @Override
    public OptionalInt getMinimumTicksUntilAutoDeactivation() {
        return OptionalInt.of(ConfigOptions.config.decoyGrenadeDeactivationTime.get().intValue());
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
            this.explode(ConfigOptions.config.decoyGrenadeRadius.get(), ConfigOptions.config.decoyGrenadeDamageMultiplier.get(),
                    ParticleTypes.THROWN_EXPLOSIVE_EXPLOSION_FLASH.get(), ParticleTypes.THROWN_EXPLOSIVE_EXPLOSION_SMOKE.get());
        }
    }

    // While it lies there it bangs now and then, like a fight somewhere else.
    @Override
    public void onGrenadeTick() {
        if (this.isActivated() && !this.f_19853_.m_5776_() && this.getActivatedTicksCount() % 10 == 0
                && this.f_19796_.nextBoolean()) {
            this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    CuttingSounds.EXPLOSIVE_GRENADE_EXPLOSION.get(), SoundSource.BLOCKS, 2.0F,
                    1.2F + this.f_19796_.nextFloat() * 0.4F);
        }
    }

    @Override
    public GrenadeItem asItem() {
        return ModItems2.decoyGrenade.get();
    }
}
