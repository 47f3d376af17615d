package addons;

import java.util.OptionalInt;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class FlashGrenadeEntity extends GrenadeEntity {

    private static final int MAX_FLASH_DURATION = 100;

    public FlashGrenadeEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    public FlashGrenadeEntity(Level level) {
        super(ModEntities.flashGrenadeEntityType.get(), level);
    }

    public FlashGrenadeEntity(LivingEntity entity, Level level) {
        super(ModEntities.flashGrenadeEntityType.get(), entity, level);
    }

    @Override
    public OptionalInt getMinimumTicksUntilAutoActivation() {
        return OptionalInt.of(ConfigOptions.config.flashGrenadeActivationTime.get().intValue());
    }

    @Override
    public OptionalInt getMinimumTicksUntilAutoDeactivation() {
        return OptionalInt.of(ConfigOptions.config.flashGrenadeDeactivationTime.get().intValue());
    }

    // The bang deafens everyone near it; the client blinds its own player if it sees the flash.
    @Override
    public void activatedChanged(boolean newValue) {
        if (this.f_19853_.m_5776_()) {
            if (newValue) {
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> LorvoliaAddons.getInstance().getClientProxy().onFlashGrenadeExploded(this));
            }
            return;
        }
        if (!newValue) {
            this.m_6074_();
            return;
        }
        ServerLevel level = (ServerLevel) this.f_19853_;
        double radius = ConfigOptions.config.flashRadius.get();
        level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), CuttingSounds.FLASH_EXPLODE.get(),
                SoundSource.BLOCKS, 4.0F, 1.0F);
        level.m_8767_(ParticleTypes.FLASH_GRENADE_AFTERSMOKE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 10,
                0.3D, 0.3D, 0.3D, 0.02D);
        for (LivingEntity entity : level.m_45976_(LivingEntity.class, this.m_142469_().m_82400_(radius))) {
            int duration = this.durationAt(entity);
            if (duration > 0) {
                entity.m_7292_(new MobEffectInstance(MobEffectRegistry.DEAFENED.get(), duration));
            }
        }
    }

    // Longest next to the grenade, nothing beyond the flash radius.
    private int durationAt(LivingEntity entity) {
        return Math.max(0, (int) (MAX_FLASH_DURATION * (1.0D - entity.m_20270_(this) / ConfigOptions.config.flashRadius.get())));
    }

    /**
     * How long the flash blinds the entity: nothing when it is out of view or behind a wall.
     */
    public int calculateFlashDuration(LivingEntity entity, boolean insideFrustum) {
        return insideFrustum && entity.m_142582_(this) ? this.durationAt(entity) : 0;
    }

    @Override
    public GrenadeItem asItem() {
        return ModItems2.flashGrenade.get();
    }
}
