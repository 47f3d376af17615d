/*
 * Keeps a static set of flagged player UUIDs for the client. setFlagged adds or removes an ID, and
 * isLocalPlayerFlagged checks the current client player, returning false when there is none.
 */
package addons;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;

public class PlayerVisibility {
    /**
     * Because this is a set, flagging the same UUID twice stores it only once, and a single unflag
     * removes it.
     */
    private static final Set<UUID> flaggedUuids = new HashSet<>();

    public static boolean isLocalPlayerFlagged() {
        var player = Minecraft.m_91087_().f_91074_;
        return player != null && flaggedUuids.contains(player.m_142081_());
    }

    public static void setFlagged(UUID uuid, boolean flagged) {
        if (flagged) {
            flaggedUuids.add(uuid);
        } else {
            flaggedUuids.remove(uuid);
        }
    }

    public static boolean isFlagged(UUID uuid) {
        return flaggedUuids.contains(uuid);
    }

    public static void clear() {
        flaggedUuids.clear();
    }
}
