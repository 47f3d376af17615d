/*
 * A move-only goal that finds the nearest EntityType.f_20501_ entity around the mob, picks a
 * random position in relation to that entity, and paths there. The entity found is kept in toAvoid
 * and the path in path. m_8056_ starts navigation on that stored path at the walk modifier, and
 * m_8037_ then switches between the sprint and walk modifiers. m_8041_ clears toAvoid, which also
 * ends m_8045_.
 */
package addons;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class HorseFollowGoal extends Goal {

  protected final PathfinderMob mob;
  private final double walkSpeedModifier;
  private final double sprintSpeedModifier;
  @Nullable
  protected LivingEntity toAvoid;
  protected final float maxDist;
  @Nullable
  protected Path path;
  protected final PathNavigation pathNav;
  private final TargetingConditions avoidEntityTargeting;

  public HorseFollowGoal(PathfinderMob pFollowPathfinder, float pMaxDist, double pWalkSpeedModifier, double pSprintSpeedModifier) {
    this.mob = pFollowPathfinder;
    this.maxDist = pMaxDist;
    this.walkSpeedModifier = pWalkSpeedModifier;
    this.sprintSpeedModifier = pSprintSpeedModifier;
    this.pathNav = pFollowPathfinder.m_21573_();
    this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    // Candidates must lie within maxDist and pass EntitySelector.f_20406_.
    this.avoidEntityTargeting = TargetingConditions.m_148352_()
        .m_26883_(pMaxDist)
        .m_26888_(
            entity -> entity instanceof LivingEntity
                && EntitySelector.f_20406_.test(entity)
        );
  }

  public boolean m_8036_() {
    // The search box grows the mob's box by maxDist horizontally and 3.0 vertically and keeps only
    // EntityType.f_20501_ entities. m_45982_ then picks one against avoidEntityTargeting, measured
    // from the mob's coordinates.
    LivingEntity livingentity = this.mob.f_19853_.m_45982_(
        this.mob.f_19853_.m_6443_(LivingEntity.class,
            this.mob.m_142469_().m_82377_(this.maxDist, 3.0D, this.maxDist),
            (entity) -> entity.m_6095_() == EntityType.f_20501_
        ),
        this.avoidEntityTargeting,
        this.mob,
        this.mob.m_20185_(),
        this.mob.m_20186_(),
        this.mob.m_20189_()
    );

    if (livingentity == null) return false;
    if (livingentity.m_6095_() != EntityType.f_20501_) return false;

    this.toAvoid = livingentity;
    // The random position is taken relative to the other entity's position. A null result means no
    // position was found, and the goal does not start.
    Vec3 vec3 = DefaultRandomPos.m_148407_(this.mob, 36, 12, this.toAvoid.m_20182_());

    if (vec3 == null) return false;
    else if (this.toAvoid.m_20275_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_) <= this.toAvoid.m_20280_(this.mob))
      return false;
    else {
      // The stored path is what m_8056_ hands to navigation; a null path keeps the goal from
      // starting.
      this.path = this.pathNav.m_26524_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 0);
      return this.path != null;
    }
  }

  public boolean m_8045_() {
    return this.toAvoid != null && !this.pathNav.m_26571_();
  }

  public void m_8056_() {
    if (this.toAvoid != null)
      this.pathNav.m_26536_(this.path, this.walkSpeedModifier);
  }

  public void m_8041_() {
    this.toAvoid = null;
  }

  public void m_8037_() {
    // Relies on m_8036_ having set toAvoid and m_8041_ not yet having cleared it.
    assert this.toAvoid != null;

    // For example, an m_20280_ value of 30 is below 49.0 and selects sprintSpeedModifier, while 60
    // selects walkSpeedModifier.
    if (this.mob.m_20280_(this.toAvoid) < 49.0D)
      this.mob.m_21573_().m_26517_(this.sprintSpeedModifier);
    else this.mob.m_21573_().m_26517_(this.walkSpeedModifier);
  }
}
