package addons;

import java.util.OptionalInt;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class FragGrenadeEntity extends GrenadeEntity {

    public FragGrenadeEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    public FragGrenadeEntity(Level level) {
        super(ModEntities.fragGrenadeEntityType.get(), level);
    }

    public FragGrenadeEntity(LivingEntity entity, Level level) {
        super(ModEntities.fragGrenadeEntityType.get(), entity, level);
    }

    @Override
    public OptionalInt getMinimumTicksUntilAutoActivation() {
        return OptionalInt.of(ConfigOptions.config.fragGrenadeExplosionTime.get().intValue());
    }

    @Override
    public void activatedChanged(boolean newValue) {
        if (newValue && !this.f_19853_.m_5776_()) {
            this.explode(ConfigOptions.config.fragGrenadeRadius.get(), ConfigOptions.config.fragGrenadeDamageMultiplier.get(),
                    ParticleTypes.THROWN_EXPLOSIVE_EXPLOSION_FLASH.get(), ParticleTypes.THROWN_EXPLOSIVE_EXPLOSION_SMOKE.get());
        }
    }

    @Override
    public GrenadeItem asItem() {
        return ModItems2.fragGrenade.get();
    }
}
