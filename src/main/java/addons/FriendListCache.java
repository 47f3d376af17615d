/*
 * Holds the latest three friend lists as static fields, which update replaces wholesale and the
 * three getters read back. Online and friend entries whose UUID PlayerVisibility flags are
 * dropped, while request entries are kept as passed.
 */
package addons;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FriendListCache {

    /**
     * Each list starts empty, so the getters return an empty list before the first update.
     */
    private static List<FriendEntry> onlineEntries = new ArrayList<>();
    private static List<FriendEntry> friends = new ArrayList<>();
    private static List<FriendEntry> requestEntries = new ArrayList<>();

    public static void update(
            List<FriendEntry> online,
            List<FriendEntry> friendsList,
            List<FriendEntry> requests
    ) {
        FriendListCache.onlineEntries = online.stream()
                .filter(e -> !PlayerVisibility.isFlagged(e.uuid()))
                .collect(Collectors.toList());

        FriendListCache.friends = friendsList.stream()
                .filter(e -> !PlayerVisibility.isFlagged(e.uuid()))
                .collect(Collectors.toList());

        // Stores the caller's list object itself, so later changes to that list show through
        // getRequests.
        FriendListCache.requestEntries = requests;
    }

    public static List<FriendEntry> getOnline() {
        return onlineEntries;
    }

    public static List<FriendEntry> getFriends() {
        return friends;
    }

    public static List<FriendEntry> getRequests() {
        return requestEntries;
    }
}
