/*
 * Names the three friend lists: online players, friends and pending requests.
 */
package addons;

public enum FriendListType {
    ONLINE,
	FRIENDS,
	REQUESTS
}
