/*
 * Targets the nearest AbstractHorse for the given mob, screening candidates with
 * HorseTargetPredicate. The predicate decides once, when the goal is built, whether horses for
 * which m_30614_ is true may be chosen.
 */
package addons;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;

public class AttackHorseGoal extends NearestAttackableTargetGoal<AbstractHorse> {

  public AttackHorseGoal(Mob pPathfinderMob) {
    // The library arguments set a random interval of 10, require sight (true) and do not require
    // reach (false).
    super(pPathfinderMob, AbstractHorse.class, 10, true, false, new HorseTargetPredicate(pPathfinderMob));
  }

  static class HorseTargetPredicate implements Predicate<LivingEntity> {

    private final boolean attackTamedHorse;

    public HorseTargetPredicate(Mob mob) {
      double attackChance = ConfigOptions.config.tamedHorseAttackChance.get();
      // The roll happens once per goal instance, so the choice holds for the life of the goal.
      // With a chance of 0.3, a roll of 0.12 enables such horses and 0.7 does not; 0 never enables
      // them, and 1.0 always does because nextDouble stays below 1.
      this.attackTamedHorse = mob.m_21187_().nextDouble() < attackChance;
    }

    @Override
    public boolean test(LivingEntity living) {
      return isValidHorseTarget(living);
    }

    private boolean isValidHorseTarget(LivingEntity target) {
      if (target instanceof AbstractHorse horse) {
        // Horses where m_30614_ is false are always valid, and non-horses never are.
        if (horse.m_30614_()) return attackTamedHorse;
        else return true;
      } else return false;
    }
  }
}
