// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    @Nullable
    protected T f_25016_;
    protected final float f_25017_;
    @Nullable
    protected Path f_25018_;
    protected final PathNavigation f_25019_;
    protected final Class<T> f_25020_;
    private final double walkSpeedModifier, sprintSpeedModifier;
    private final TargetingConditions avoidEntityTargeting;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this(mob, avoidClass, e -> true, maxDist, walkSpeedModifier, sprintSpeedModifier, EntitySelector.f_20406_::test);
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this(mob, avoidClass, e -> true, maxDist, walkSpeedModifier, sprintSpeedModifier, predicateOnAvoidEntity);
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, Predicate<LivingEntity> avoidPredicate, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this.f_25015_ = mob;
        this.f_25020_ = avoidClass;
        this.f_25017_ = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.f_25019_ = mob.m_21573_();
        this.avoidEntityTargeting = TargetingConditions.m_148352_().m_26883_(maxDist).m_26888_(predicateOnAvoidEntity.and(avoidPredicate));
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        f_25016_ = f_25015_.f_19853_.m_45982_(f_25015_.f_19853_.m_6443_(f_25020_, f_25015_.m_142469_().m_82377_(f_25017_, 3.0, f_25017_), e -> true),
                avoidEntityTargeting, f_25015_, f_25015_.m_20185_(), f_25015_.m_20186_(), f_25015_.m_20189_());
        if (f_25016_ == null) return false;
        Vec3 pos = DefaultRandomPos.m_148407_(f_25015_, 16, 7, f_25016_.m_20182_());
        if (pos == null || f_25016_.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_) < f_25016_.m_20280_(f_25015_)) return false;
        f_25018_ = f_25019_.m_26524_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 0);
        return f_25018_ != null;
    }

    @Override
    public boolean m_8045_() { return !f_25019_.m_26571_(); }

    @Override
    public void m_8056_() { f_25019_.m_26536_(f_25018_, walkSpeedModifier); }

    @Override
    public void m_8041_() { f_25016_ = null; }

    @Override
    public void m_8037_() {
        f_25015_.m_21573_().m_26517_(f_25015_.m_20280_(f_25016_) < 49.0 ? sprintSpeedModifier : walkSpeedModifier);
    }
}
