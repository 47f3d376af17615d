/*
 * Keeps one process-wide list of friend UUIDs. setFriends replaces its contents, and getFriends
 * hands out that same synchronized list.
 */
package addons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FriendList {

    public static void setFriends(List<UUID> friends) {
        // clear and addAll are two separate locked calls, so another thread can briefly see an
        // empty list between them.
        FriendList.friends.clear();
        FriendList.friends.addAll(friends);
    }

    /**
     * Returns the live list, not a copy; code that iterates it must synchronize on it, as
     * Collections.synchronizedList requires.
     */
    public static List<UUID> getFriends() {
        return friends;
    }

    private static final List<UUID> friends = Collections.synchronizedList(new ArrayList<>());
}
