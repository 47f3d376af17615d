/*
 * Moves an item entity's stack into a player's inventory when the level's f_46443_ is false and
 * the player is not handcuffed. On success it plays a sound, records a stat, and discards the item
 * entity if its stack ends up empty.
 */
package addons;

import com.craftingdead.core.world.entity.extension.PlayerExtension;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemPickupHandler {

  public static void pickUpItem(ItemEntity itemEntity, PlayerExtension<?> playerExtension) {
    if (!itemEntity.f_19853_.f_46443_ && !playerExtension.isHandcuffed()) {
      Player player = playerExtension.entity();
      ItemStack itemstack = itemEntity.m_32055_();
      Level level = player.m_183503_();
      // The count is read before the stack is passed to m_36054_, so the stat uses the size it had
      // beforehand.
      int count = itemstack.m_41613_();
      if (!player.m_150109_().m_36054_(itemstack)) {
        // A false result ends the pickup with no sound, no stat and no removal.
        return;
      }
      level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
          SoundEvents.f_12019_, player.m_5720_(), 0.1F,
          1.5F + (player.f_19853_.m_5822_().nextInt(3) * 0.5F));
      player.m_6278_(Stats.f_12984_.m_12902_(itemstack.m_41720_()), count);
      player.m_21053_(itemEntity);
      // Otherwise the item entity is left in the world.
      if (itemstack.m_41619_()) {
        itemEntity.m_146870_();
      }
    }
  }
}
