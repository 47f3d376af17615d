package addons;

import java.util.OptionalInt;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * The base of the thrown explosives: it flies and bounces (or sticks) until it rests, and is
 * activated and deactivated by its timers or by its subclass.
 */
public abstract class GrenadeEntity extends Entity {

    @Nullable
    private UUID throwerId;
    @Nullable
    private BlockPos restingOn;
    private boolean sticky;
    private boolean activated;
    private int activatedTicksCount;
    private int motionStopCount;
    protected int underwaterTicks;
    protected double damageMultiplier;

    public GrenadeEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    public GrenadeEntity(EntityType<? extends GrenadeEntity> type, LivingEntity thrower, Level level) {
        this(type, level);
        this.throwerId = thrower.m_142081_();
        this.m_146884_(thrower.m_20299_(1.0F).m_82520_(0.0D, -0.1D, 0.0D));
    }

    public abstract void activatedChanged(boolean newValue);

    public abstract GrenadeItem asItem();

    public OptionalInt getMinimumTicksUntilAutoActivation() {
        return OptionalInt.empty();
    }

    public OptionalInt getMinimumTicksUntilAutoDeactivation() {
        return OptionalInt.empty();
    }

    public void onMotionStop(int motionStoppedCount) {
    }

    public void onGrenadeTick() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // falls again when the block it rests on is gone
        if (this.restingOn != null && this.f_19853_.m_8055_(this.restingOn).m_60795_()) {
            this.restingOn = null;
        }
        if (this.restingOn == null) {
            this.move();
        }
        if (this.activated) {
            this.activatedTicksCount++;
            this.getMinimumTicksUntilAutoDeactivation().ifPresent(ticks -> {
                if (this.activatedTicksCount >= ticks) {
                    this.setActivated(false);
                }
            });
        } else {
            this.getMinimumTicksUntilAutoActivation().ifPresent(ticks -> {
                if (this.f_19797_ >= ticks) {
                    this.setActivated(true);
                }
            });
        }
        this.onGrenadeTick();
    }

    private void move() {
        Vec3 motion = this.m_20184_().m_82520_(0.0D, -0.05D, 0.0D);
        Vec3 from = this.m_20182_();
        BlockHitResult hit = this.f_19853_.m_45547_(new ClipContext(from, from.m_82549_(motion),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() == HitResult.Type.MISS) {
            this.m_146884_(from.m_82549_(motion));
            this.m_20256_(motion.m_82490_(0.98D));
            return;
        }
        Direction face = hit.m_82434_();
        this.m_146884_(hit.m_82450_().m_82520_(face.m_122429_() * 0.01D, face.m_122430_() * 0.01D, face.m_122431_() * 0.01D));
        Vec3 bounce = motion.m_82542_(face.m_122429_() == 0 ? 0.6D : -0.4D,
                face.m_122430_() == 0 ? 0.6D : -0.4D, face.m_122431_() == 0 ? 0.6D : -0.4D);
        if (this.sticky || bounce.m_82553_() < 0.1D) {
            this.restingOn = hit.m_82425_();
            this.m_20256_(Vec3.f_82478_);
            this.onMotionStop(++this.motionStopCount);
        } else {
            this.m_20256_(bounce);
            this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    CuttingSounds.GRENADE_BOUNCE.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    /**
     * Blows the grenade up: the explosion, its sound and particles, and the explosion damage
     * (scaled by the multiplier) to every living entity in reach.
     */
    protected void explode(double radius, double damageMultiplier, ParticleOptions flash, ParticleOptions smoke) {
        ServerLevel level = (ServerLevel) this.f_19853_;
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        this.damageMultiplier = damageMultiplier;
        level.m_7703_(this, CustomDamageSource.causeGrenade(this, this.getThrower()), null, x, y, z, (float) radius, false,
                Explosion.BlockInteraction.NONE);
        level.m_6263_(null, x, y, z, CuttingSounds.EXPLOSIVE_GRENADE_EXPLOSION.get(), SoundSource.BLOCKS, 4.0F, 1.0F);
        level.m_8767_(flash, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        level.m_8767_(smoke, x, y, z, 20, radius / 4.0D, radius / 4.0D, radius / 4.0D, 0.05D);
        this.m_146870_();
    }

    public boolean isActivated() {
        return this.activated;
    }

    public void setActivated(boolean activated) {
        if (this.activated != activated) {
            this.activated = activated;
            this.activatedTicksCount = 0;
            this.activatedChanged(activated);
        }
    }

    public int getActivatedTicksCount() {
        return this.activatedTicksCount;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    @Nullable
    public Entity getThrower() {
        return this.throwerId != null && this.f_19853_ instanceof ServerLevel level ? level.m_8791_(this.throwerId) : null;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Thrower")) {
            this.throwerId = tag.m_128342_("Thrower");
        }
        this.sticky = tag.m_128471_("Sticky");
        this.activated = tag.m_128471_("Activated");
        this.activatedTicksCount = tag.m_128451_("ActivatedTicks");
        if (tag.m_128441_("RestingOn")) {
            this.restingOn = BlockPos.m_122022_(tag.m_128454_("RestingOn"));
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (this.throwerId != null) {
            tag.m_128362_("Thrower", this.throwerId);
        }
        tag.m_128379_("Sticky", this.sticky);
        tag.m_128379_("Activated", this.activated);
        tag.m_128405_("ActivatedTicks", this.activatedTicksCount);
        if (this.restingOn != null) {
            tag.m_128356_("RestingOn", this.restingOn.m_121878_());
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
