/*
 * A grenade that activates on its first motion stop, emits smoke particles and sounds, and reports
 * a growing cylinder of smoke for other code to test against. On each activated tick,
 * onGrenadeTick first checks for water, then plays sounds on the server, and every fourth tick
 * calls spawnSmoke. spawnSmoke places an outer ring of puffs and an opposite inner column, turning
 * by the golden angle from burst to burst. containsSmoke uses the same size config, 110-tick
 * expansion ramp and multiplier as the particles, so the visuals and the coverage grow together.
 * On the server, deactivation or 80 ticks in water calls m_6074_.
 */
package addons;

import java.util.OptionalInt;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

public class SmokeGrenadeEntity extends GrenadeEntity {

    // Angle step between successive smoke bursts, so the plume spreads around the grenade.
    private static final double GOLDEN_ANGLE = Math.PI * (3.0D - Math.sqrt(5.0D));

    // Increases the visible plume and matching smoke coverage by 30%.
    private static final double SMOKE_SIZE_MULTIPLIER = 1.30D;

    public SmokeGrenadeEntity(EntityType<? extends GrenadeEntity> type, Level level) {
        super(type, level);
    }

    public SmokeGrenadeEntity(Level level) {
        super(ModEntities.smokeGrenadeEntityType.get(), level);
    }

    public SmokeGrenadeEntity(LivingEntity entity, Level level) {
        super(ModEntities.smokeGrenadeEntityType.get(), entity, level);
    }

    @Override
    public OptionalInt getMinimumTicksUntilAutoDeactivation() {
        return OptionalInt.of(ConfigOptions.config.smokeGrenadeDeactivationTime.get().intValue());
    }

    @Override
    public void onMotionStop(int motionStoppedCount) {
        // Only the first stop activates; later stops do nothing here.
        if (motionStoppedCount == 1) {
            this.setActivated(true);
        }
    }

    @Override
    public void activatedChanged(boolean newValue) {
        // Only a change to false on the server side calls m_6074_; activation and client-side
        // changes are ignored.
        if (!newValue && !this.f_19853_.m_5776_()) {
            this.m_6074_();
        }
    }

    @Override
    public void onGrenadeTick() {
        if (!this.isActivated()) {
            return;
        }

        FluidState fluidState = this.f_19853_.m_6425_(this.m_142538_());
        // Counts ticks spent in either of the two fluid types; after 80, the server calls m_6074_.
        // The early return means no sound or smoke is produced while submerged, on either side.
        if (fluidState.m_76152_() == Fluids.f_76193_ || fluidState.m_76152_() == Fluids.f_76192_) {
            this.underwaterTicks++;
            if (this.underwaterTicks >= 80 && !this.f_19853_.m_5776_()) {
                this.m_6074_();
            }
            return;
        }
        // Leaving the fluid resets the count, so the 80 ticks must be uninterrupted.
        this.underwaterTicks = 0;

        int ticks = this.getActivatedTicksCount();

        // Sound plays on the first activated tick, then on each 14th tick (14, 28, 42, and so on)
        // with an 80% chance. Volume ranges from 0.42 to 0.52 and pitch from 0.55 to 0.67.
        if (!this.f_19853_.m_5776_()
                && (ticks == 1 || ticks % 14 == 0 && this.f_19796_.nextFloat() < 0.80F)) {
            this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_11937_, SoundSource.BLOCKS, 0.42F + this.f_19796_.nextFloat() * 0.10F,
                    0.55F + this.f_19796_.nextFloat() * 0.12F);
        }

        // Smoke is spawned only on the server and only on ticks divisible by 4; the ServerLevel
        // cast below relies on this m_5776_ check.
        if (this.f_19853_.m_5776_() || ticks % 4 != 0) {
            return;
        }

        this.spawnSmoke((ServerLevel) this.f_19853_, ticks);
    }

    private void spawnSmoke(ServerLevel level, int ticks) {
        double size = ConfigOptions.config.smokeGrenadeRadius.get();
        // Expansion ramps from 0 to 1 over 110 ticks (e.g. 0.5 at tick 55) and stays at 1
        // afterwards.
        double expansion = Mth.m_14008_(ticks / 110.0D, 0.0D, 1.0D);

        // Early bursts are denser: 14 ring puffs and 7 column puffs before tick 40, then 11 and 5.
        int smokePuffs = ticks < 40 ? 14 : 11;
        int columnPuffs = ticks < 40 ? 7 : 5;
        // ticks / 4 is integer division and, since ticks is a multiple of 4 here, gives the burst
        // number; e.g. tick 8 gives 2 × 2.39996 ≈ 4.80 rad.
        double baseAngle = (ticks / 4) * GOLDEN_ANGLE;

        for (int i = 0; i < smokePuffs; i++) {
            // i % 5 spreads puffs over five lanes 0.24 rad apart, from -0.48 to +0.48 around the
            // base angle, plus up to ±0.09 rad of jitter.
            double angle = baseAngle + (((i % 5) - 2) * 0.24D)
                    + ((this.f_19796_.nextDouble() - 0.5D) * 0.18D);
            // Distance from the grenade is 0.15 to 0.80 of the size, times 1.3; e.g. 0.585 to 3.12
            // blocks for size 3.
            double radial = (0.15D + this.f_19796_.nextDouble() * 0.65D) * size * SMOKE_SIZE_MULTIPLIER;
            double x = this.m_20185_() + Math.cos(angle) * radial;
            // Raising a 0..1 random value to the power 1.8 skews it toward 0, so most puffs start
            // low; the same value also sets their upward speed.
            double verticalBias = Math.pow(this.f_19796_.nextDouble(), 1.8D);
            double y = this.m_20186_() + 0.12D + (0.15D + verticalBias * 1.25D) * size;
            double z = this.m_20189_() + Math.sin(angle) * radial;
            // Outward speed grows with expansion from 0.028 to 0.046 before the 1.3 multiplier,
            // and varies by ±25%.
            double speed = (0.028D + expansion * 0.018D) * SMOKE_SIZE_MULTIPLIER
                    * (0.75D + this.f_19796_.nextDouble() * 0.5D);
            double vx = Math.cos(angle) * speed;
            double vz = Math.sin(angle) * speed;
            double vy = 0.006D + verticalBias * 0.012D;
            level.m_8767_(ParticleTypes.SMOKE_GRENADE.get(), x, y, z, 0, vx, vy, vz, 1.0D);
        }

        // Inner column on the opposite side of the outer burst.
        for (int i = 0; i < columnPuffs; i++) {
            // The column sits π radians from the ring, with lanes 0.32 rad apart; e.g. for 5 puffs
            // the offsets run from -0.8 to +0.48.
            double angle = baseAngle + Math.PI + (i - columnPuffs / 2.0D) * 0.32D;
            double radial = (0.08D + this.f_19796_.nextDouble() * 0.32D) * size * SMOKE_SIZE_MULTIPLIER;
            double rise = this.f_19796_.nextDouble();
            // The column reaches 0.8 of the size above its base height, lower than the ring's 1.4.
            double y = this.m_20186_() + 0.12D + rise * 0.8D * size;
            double speed = (0.012D + expansion * 0.010D) * SMOKE_SIZE_MULTIPLIER;
            level.m_8767_(ParticleTypes.SMOKE_GRENADE.get(),
                    this.m_20185_() + Math.cos(angle) * radial,
                    y,
                    this.m_20189_() + Math.sin(angle) * radial,
                    0, Math.cos(angle) * speed, 0.005D + rise * 0.008D,
                    Math.sin(angle) * speed, 1.0D);
        }
    }

    @Override
    public GrenadeItem asItem() {
        return ModItems2.smokeGrenade.get();
    }

    /**
     * Whether the position lies inside the smoke cylinder around the grenade. The radius
     * grows with the activated time; blocks are not taken into account.
     */
    public boolean containsSmoke(Vec3 position) {
        if (!this.isActivated()) {
            return false;
        }

        double size = ConfigOptions.config.smokeGrenadeRadius.get();
        double expansion = Mth.m_14008_(this.getActivatedTicksCount() / 110.0D, 0.0D, 1.0D);
        // The radius goes from 0.25 to 2.2 times the size as expansion grows, then is multiplied
        // by 1.3; e.g. size 2 at tick 55 gives 1.225 × 2 × 1.3 = 3.185.
        double radius = Mth.m_14139_(expansion, 0.25D, 2.2D) * size * SMOKE_SIZE_MULTIPLIER;
        double minY = this.m_20186_() - 0.25D;
        // Unlike the radius, the height range is fixed: from 0.25 below the grenade to 2.86 × size
        // above it.
        double maxY = this.m_20186_() + (2.2D * size) * SMOKE_SIZE_MULTIPLIER;
        double dx = position.f_82479_ - this.m_20185_();
        double dz = position.f_82481_ - this.m_20189_();

        // Only horizontal distance is compared with the radius, which gives a vertical cylinder.
        return position.f_82480_ >= minY && position.f_82480_ <= maxY && dx * dx + dz * dz <= radius * radius;
    }
}
