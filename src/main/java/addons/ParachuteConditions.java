/*
 * Static yes/no checks on a living entity's surroundings and state. ConditionalDurationEffect ORs
 * all six together, so each must be cheap enough to run whenever that effect's m_6742_ runs.
 */
package addons;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ParachuteConditions {

  public static boolean isOnCollidingGround(LivingEntity living) {
    // Moves the bounding box down 0.1 and returns true as soon as m_186434_ yields any element,
    // without walking the rest.
    return living.f_19853_.m_186434_(living, living.m_142469_().m_82386_(0, -0.1, 0)).iterator().hasNext();
  }

  public static boolean isOnSlipperyBlock(LivingEntity living) {
    // Reads the block state at m_142538_ and matches it against exactly two Blocks constants.
    BlockState block = living.f_19853_.m_8055_(living.m_142538_());
    return block.m_60713_(Blocks.f_49990_) || block.m_60713_(Blocks.f_49991_);
  }

  public static boolean isOnTaggedBlock(LivingEntity living) {
    return living.f_19853_.m_8055_(living.m_142538_()).m_204336_(BlockTags.f_13082_);
  }

  public static boolean isOnVehicle(LivingEntity living) {
    Entity vehicle = living.m_20202_();
    // Riding a Boat or Minecart counts at once, without any box search.
    if (vehicle instanceof Boat || vehicle instanceof Minecart) return true;

    AABB aabb = living.m_142469_().m_82386_(0, -0.1, 0);
    // The query box is the lowered box grown 0.1 on every side. Each candidate must still be a
    // Boat or Minecart whose own box passes m_82381_ against the ungrown lowered box.
    for (Entity entity : living.f_19853_.m_45933_(living, aabb.m_82400_(0.1)))
      if ((entity instanceof Boat || entity instanceof Minecart) &&
          entity.m_142469_().m_82381_(aabb))
        return true;

    return false;
  }

  public static boolean isAsleep(LivingEntity living) {
    return living.m_5803_();
  }

  public static boolean isFlying(LivingEntity living) {
    if (living.m_21255_()) return true;
    // For players, both m_7500_ and the abilities field f_35935_ must be true; non-players depend
    // only on m_21255_.
    if (living instanceof Player player)
      return player.m_7500_() && player.m_150110_().f_35935_;
    return false;
  }
}
