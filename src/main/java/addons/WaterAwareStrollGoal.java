/*
 * Random stroll goal for mobs in water or in whatever m_20077_ reports, choosing targets that
 * favour water. m_8036_ checks m_20160_, m_5448_, the water test and the random roll, then asks
 * getPosition for a target and stores its coordinates. getPosition steers back toward m_21534_
 * when the mob is too far from it. Otherwise it sometimes tries findSurfacePos, then samples
 * random positions until one is pathable as water, and can lower the result. isLiquidHazard and
 * hasOpenSpace are the block checks findSurfacePos applies to a single spot.
 */
package addons;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.Vec3;

public class WaterAwareStrollGoal extends RandomStrollGoal {
    private final int horizontalRange;
    private final boolean snapToGround;
    /**
     * Stays 3 unless the six-argument constructor sets it.
     */
    private int verticalRange = 3;

    public WaterAwareStrollGoal(PathfinderMob mob, double speed, int chance, int horizontalRange) {
        // Every constructor passes false as the last super argument. The two shorter constructors
        // leave verticalRange at 3, and this one also turns snapToGround off.
        super(mob, speed, chance, false);
        this.horizontalRange = horizontalRange;
        this.snapToGround = false;
    }

    public WaterAwareStrollGoal(PathfinderMob mob, double speed, int chance, int horizontalRange, boolean snapToGround) {
        super(mob, speed, chance, false);
        this.horizontalRange = horizontalRange;
        this.snapToGround = snapToGround;
    }
    public WaterAwareStrollGoal(PathfinderMob mob, double speed, int chance, int horizontalRange, int verticalRange, boolean snapToGround) {
        super(mob, speed, chance, false);
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
        this.snapToGround = snapToGround;
    }

    @Override
    public boolean m_8036_() {
        if (this.f_25725_.m_20160_() || this.f_25725_.m_5448_() != null)
            return false;
        // Only m_20069_ or m_20077_ lets the goal start, so a mob that fails both never strolls
        // with this goal.
        if(!this.f_25725_.m_20069_() && !this.f_25725_.m_20077_()) return false;
        // When f_25731_ is set, the 1-in-f_25730_ roll is skipped, and the flag is cleared once a
        // target is stored. With f_25730_ at 120, about one call in 120 passes the roll.
        if (!this.f_25731_) {
            if (this.f_25725_.m_21187_().nextInt(this.f_25730_) != 0) return false;
        }
        Vec3 vec3 = getPosition();
        if (vec3 == null) return false;
        this.f_25726_ = vec3.f_82479_;
        this.f_25727_ = vec3.f_82480_;
        this.f_25728_ = vec3.f_82481_;
        this.f_25731_ = false;
        return true;
    }

    @Nullable
    protected Vec3 getPosition() {
        // Compares the squared distance to the centre of m_21534_ with m_21535_ squared. A value
        // of 10 means the mob is sent back toward that point once it is more than 100 in squared
        // distance away.
        if (this.f_25725_.m_21536_() &&
                this.f_25725_.m_20238_(Vec3.m_82512_(this.f_25725_.m_21534_())) > (double)(this.f_25725_.m_21535_() * this.f_25725_.m_21535_())) {
            return DefaultRandomPos.m_148412_(this.f_25725_, this.horizontalRange, 3, Vec3.m_82539_(this.f_25725_.m_21534_()), 3.0D);
        } else {
            // About 30% of the time findSurfacePos is tried first; when it returns null, the code
            // falls through to random sampling.
            if (this.f_25725_.m_21187_().nextFloat() < 0.3F) {
                Vec3 vec3 = findSurfacePos(this.f_25725_, horizontalRange, verticalRange*2);
                if (vec3 != null) {
                    return vec3;
                }
            }
            Vec3 vec3 = DefaultRandomPos.m_148403_(this.f_25725_, this.horizontalRange, this.verticalRange);
            // Resamples while the position is not pathable for PathComputationType.WATER. Because
            // i++ < 15 is evaluated last, at most 15 resamples follow the first try. A position
            // that is not water can still be returned once the tries run out.
            int i = 0;
            while (vec3 != null &&
                    !this.f_25725_.f_19853_.m_8055_(BlockPosUtil.toBlockPos(vec3)).m_60647_(
                            this.f_25725_.f_19853_, BlockPosUtil.toBlockPos(vec3), PathComputationType.WATER) && i++ < 15) {
                vec3 = DefaultRandomPos.m_148403_(this.f_25725_, this.horizontalRange, this.verticalRange);
            }
            // With snapToGround, a target whose block above lacks FluidTags.f_13131_ is lowered by
            // 2. Otherwise, if the block two above lacks that tag, it is lowered by 3. A target
            // with that fluid two blocks above is left as it is.
            if (snapToGround && vec3 != null) {
                if(!this.f_25725_.f_19853_.m_6425_(BlockPosUtil.toBlockPos(vec3).m_7494_()).m_205070_(FluidTags.f_13131_)) {
                    vec3 = vec3.m_82520_(0,-2, 0);
                } else if (!this.f_25725_.f_19853_.m_6425_(BlockPosUtil.toBlockPos(vec3).m_6630_(2)).m_205070_(FluidTags.f_13131_)) {
                    vec3 = vec3.m_82520_(0,-3, 0);
                }
            }
            return vec3;
        }
    }

    /**
     * Tests the spot offset by x and z times hazardDepth. It is true when the fluid there is
     * tagged f_13132_, or is tagged f_13131_ while the block's material fails m_76333_.
     * findSurfacePos passes zero offsets, so it tests the block itself.
     */
    private boolean isLiquidHazard(BlockPos start, int x, int z, int hazardDepth) {
        BlockPos liquidPos = start.m_142082_(x * hazardDepth, 0, z * hazardDepth);
        return f_25725_.f_19853_.m_6425_(liquidPos).m_205070_(FluidTags.f_13132_)
                || (f_25725_.f_19853_.m_6425_(liquidPos).m_205070_(FluidTags.f_13131_)
                && !f_25725_.f_19853_.m_8055_(liquidPos).m_60767_().m_76333_());
    }

    /**
     * True only when both blocks one and two above the offset spot pass m_60795_.
     */
    private boolean hasOpenSpace(BlockPos start, int x, int z, int hazardDepth) {
        return (f_25725_.f_19853_.m_8055_(start.m_142082_(x * hazardDepth, 1, z * hazardDepth)).m_60795_()
                && f_25725_.f_19853_.m_8055_(start.m_142082_(x * hazardDepth, 2, z * hazardDepth)).m_60795_());
    }

    /**
     * Walks up from m_142538_ while the fluid is tagged f_13131_ or f_13132_, then tests the block
     * just below the first non-liquid one. On success the result is centred on that block. For
     * example, liquid up to y 63 ends the walk at 64 and returns x+0.5, 63, z+0.5. If the mob's
     * own block is not liquid, the block beneath the mob is tested.
     */
    private Vec3 findSurfacePos(PathfinderMob mob, int radius, int depth) {
        BlockPos pos = mob.m_142538_();
        while (mob.f_19853_.m_6425_(pos).m_205070_(FluidTags.f_13131_) || mob.f_19853_.m_6425_(pos).m_205070_(FluidTags.f_13132_)) {
            pos = pos.m_7494_();
        }
        if (hasOpenSpace(pos.m_7495_(), 0, 0, 0) && isLiquidHazard(pos.m_7495_(), 0, 0, 0)) {
            return new Vec3(pos.m_123341_() + 0.5f, pos.m_123342_() - 1.0f, pos.m_123343_() + 0.5f);
        }
        return null;
    }
}
