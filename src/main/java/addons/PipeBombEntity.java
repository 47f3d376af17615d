package addons;

import java.util.OptionalInt;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PipeBombEntity extends GrenadeEntity {

    public PipeBombEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    public PipeBombEntity(Level level) {
        super(ModEntities.pipeBombEntityType.get(), level);
    }

    public PipeBombEntity(LivingEntity entity, Level level) {
        super(ModEntities.pipeBombEntityType.get(), entity, level);
    }

    @Override
    public OptionalInt getMinimumTicksUntilAutoActivation() {
        return OptionalInt.of(ConfigOptions.config.pipeBombExplosionTime.get().intValue());
    }

    @Override
    public void activatedChanged(boolean newValue) {
        if (newValue && !this.f_19853_.m_5776_()) {
            this.explode(ConfigOptions.config.pipeBombRadius.get(), ConfigOptions.config.pipeBombDamageMultiplier.get(),
                    ParticleTypes.THROWN_EXPLOSIVE_EXPLOSION_FLASH.get(), ParticleTypes.THROWN_EXPLOSIVE_EXPLOSION_SMOKE.get());
        }
    }

    @Override
    public GrenadeItem asItem() {
        return ModItems2.pipeBomb.get();
    }
}
