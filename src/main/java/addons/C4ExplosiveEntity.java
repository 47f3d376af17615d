package addons;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Sticks where it lands and goes off when its thrower's RemoteDetonatorItem activates it.
 */
public class C4ExplosiveEntity extends GrenadeEntity {

    public C4ExplosiveEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    public C4ExplosiveEntity(Level level) {
        super(ModEntities.c4ExplosiveEntityType.get(), level);
    }

    public C4ExplosiveEntity(LivingEntity entity, Level level) {
        super(ModEntities.c4ExplosiveEntityType.get(), entity, level);
    }

    @Override
    public void activatedChanged(boolean newValue) {
        if (newValue && !this.f_19853_.m_5776_()) {
            this.explode(ConfigOptions.config.c4Radius.get(), ConfigOptions.config.c4DamageMultiplier.get(),
                    ParticleTypes.C4_EXPLOSION_FLASH.get(), ParticleTypes.C4_EXPLOSION_SMOKE.get());
        }
    }

    @Override
    public GrenadeItem asItem() {
        return ModItems2.c4Explosive.get();
    }
}
