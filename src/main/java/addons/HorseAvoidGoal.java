/*
 * Makes a horse avoid nearby players, skipping any player for whom m_7500_, m_5833_ or m_6144_ is
 * true. The goal never starts while the horse's m_30614_ is true.
 */
package addons;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;

public class HorseAvoidGoal extends AvoidEntityGoal<Player> {

  public HorseAvoidGoal(AbstractHorse abstractHorse, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
    super(abstractHorse, Player.class, maxDist, walkSpeedModifier, sprintSpeedModifier, (living) -> {
      if (living instanceof Player player) {
        return !player.m_7500_() && !player.m_5833_() && !player.m_6144_();
      } else return false;
    });
  }

  @Override
  public boolean m_8036_() {
    // The cast holds because the constructor only accepts an AbstractHorse as the mob.
    if (((AbstractHorse) this.f_25015_).m_30614_()) return false;
    return super.m_8036_();
  }
}
