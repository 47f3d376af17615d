package addons;

import net.minecraft.world.entity.Entity;

public class TargetFilter {
    // Whether a player's nameplate and voice icon are shown: not for a player the server hides.
    public static boolean isIgnoredTarget(Entity entity) {
        return !PlayerVisibility.isFlagged(entity.m_142081_());
    }
}
