package addons;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TargetFilter {
    // Whether a player's nameplate and voice icon are shown: not for a player the server hides.
    public static boolean isIgnoredTarget(Entity entity) {
        return !(entity instanceof Player player) || !PlayerVisibility.isFlagged(player.m_142081_());
    }
}
