/*
 * Server-side friend logic: sending, accepting and declining requests and removing friends, each
 * reading or changing stored data through PlayerDataManager and then pushing fresh lists with
 * syncFriends. A request is stored in the target's friendRequests under the sender's UUID, and
 * accepting moves it into both players' friends lists. syncFriends builds three lists (other
 * online players, friends and request senders), leaving out online players that VanishUtil reports
 * as vanished to the viewer. It sends them to that one player in a single FriendListPacket.
 */
package addons;

import com.lorvolia.mod.util.VanishUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public class FriendService {

    /**
     * Checks run in order: the target is online, is not the sender, and is not already a friend.
     * Only then is the sender's UUID added to the target's friendRequests.
     */
    public static void sendFriendRequest(ServerPlayer sender, UUID targetUUID) {
        MinecraftServer server = sender.f_8924_;
        ServerPlayer target = server.m_6846_().m_11259_(targetUUID);

        // The target has to be online because its name is used in the messages and it is synced at
        // the end.
        if (target == null) {
            sender.m_6352_(new TextComponent("§cThat player is not online."), sender.m_142081_());
            return;
        }

        if (sender.m_142081_().equals(targetUUID)) {
            sender.m_6352_(new TextComponent("§cYou cannot add yourself."), sender.m_142081_());
            return;
        }

        PlayerDataManager.PlayerData senderData = PlayerDataManager.getPlayerData(server, sender.m_142081_());

        // If the sender has no data record, this check is skipped rather than treated as an error.
        if (senderData != null && senderData.friends.contains(targetUUID)) {
            sender.m_6352_(new TextComponent("§cThis player is already your friend."), sender.m_142081_());
            return;
        }

        // The messages are chosen inside the callback because only the callback sees whether the
        // sender's UUID is already among the target's requests.
        PlayerDataManager.modifyPlayerData(server, targetUUID, data -> {
            if (!data.friendRequests.contains(sender.m_142081_())) {
                data.friendRequests.add(sender.m_142081_());

                sender.m_6352_(
                        new TextComponent("§aFriend request sent to §f" + target.m_7755_().getString() + "§a."),
                        sender.m_142081_()
                );
                target.m_6352_(
                        new TextComponent("§f" + sender.m_7755_().getString() + " §ahas sent you a friend request."),
                        target.m_142081_()
                );
            } else {
                sender.m_6352_(new TextComponent("§cYou already sent this player a request."), sender.m_142081_());
            }
        });

        // Both players are synced even when the request was a duplicate.
        syncFriends(sender, false);
        syncFriends(target, false);
    }

    /**
     * Works from the acceptor's stored requests, so the sender may be offline; the sender's name
     * then comes from getNameFromUUID, and the sender is only messaged and synced if online.
     */
    public static void acceptFriendRequest(ServerPlayer acceptor, UUID senderUUID) {
        MinecraftServer server = acceptor.f_8924_;
        ServerPlayer senderOnline = server.m_6846_().m_11259_(senderUUID);
        String senderName = PlayerDataManager.getNameFromUUID(server, senderUUID);

        // A one-element array lets the lambda report back, since a captured local has to be
        // effectively final.
        boolean[] success = {false};

        PlayerDataManager.modifyPlayerData(server, acceptor.m_142081_(), data -> {
            // remove returns false when there was no such request, which leaves success false and
            // stops before the sender's data is touched.
            if (data.friendRequests.remove(senderUUID)) {
                success[0] = true;
                // The contains check keeps a UUID from appearing twice in friends.
                if (!data.friends.contains(senderUUID)) {
                    data.friends.add(senderUUID);
                }
            }
        });

        if (!success[0]) {
            acceptor.m_6352_(new TextComponent("§cYou have no request from this player."), acceptor.m_142081_());
            return;
        }

        PlayerDataManager.modifyPlayerData(server, senderUUID, data -> {
            if (!data.friends.contains(acceptor.m_142081_())) {
                data.friends.add(acceptor.m_142081_());
            }
            // Drops a crossing request from the acceptor, so neither side keeps a request for
            // someone who is already a friend.
            data.friendRequests.remove(acceptor.m_142081_());
        });

        acceptor.m_6352_(new TextComponent("§aYou are now friends with §f" + senderName + "§a."), acceptor.m_142081_());

        syncFriends(acceptor, false);
        // Each side gets both a syncFriends packet and a PlayerDataManager.syncFriendsToClient
        // call.
        PlayerDataManager.syncFriendsToClient(acceptor);

        if (senderOnline != null) {
            senderOnline.m_6352_(
                    new TextComponent("§f" + acceptor.m_7755_().getString() + " §ahas accepted your friend request."),
                    senderOnline.m_142081_()
            );

            syncFriends(senderOnline, false);
            PlayerDataManager.syncFriendsToClient(senderOnline);
        }
    }

    /**
     * Only removes the stored request; the sender gets no message and no sync.
     */
    public static void declineFriendRequest(ServerPlayer player, UUID senderUUID) {
        MinecraftServer server = player.f_8924_;
        String senderName = PlayerDataManager.getNameFromUUID(server, senderUUID);

        boolean[] success = {false};

        PlayerDataManager.modifyPlayerData(server, player.m_142081_(), data -> {
            if (data.friendRequests.remove(senderUUID)) {
                success[0] = true;
            }
        });

        if (!success[0]) {
            player.m_6352_(new TextComponent("§cYou have no request from this player."), player.m_142081_());
            return;
        }

        player.m_6352_(
                new TextComponent("§eFriend request from §f" + senderName + " §ewas declined."),
                player.m_142081_()
        );

        syncFriends(player, false);
    }

    /**
     * Refuses self-removal and non-friends, which includes the case where no data record exists,
     * and then removes the friendship on both sides through removeFriendMutual.
     */
    public static void removeFriend(ServerPlayer player, UUID friendUUID) {
        MinecraftServer server = player.f_8924_;

        if (player.m_142081_().equals(friendUUID)) {
            player.m_6352_(new TextComponent("§cYou cannot remove yourself."), player.m_142081_());
            return;
        }

        PlayerDataManager.PlayerData data = PlayerDataManager.getPlayerData(server, player.m_142081_());

        if (data == null || !data.friends.contains(friendUUID)) {
            player.m_6352_(new TextComponent("§cThis player is not your friend."), player.m_142081_());
            return;
        }

        String friendName = PlayerDataManager.getNameFromUUID(server, friendUUID);

        PlayerDataManager.removeFriendMutual(server, player.m_142081_(), friendUUID);

        player.m_6352_(
                new TextComponent("§f" + friendName + " §7was removed from your friends list."),
                player.m_142081_()
        );

        syncFriends(player, false);

        // The former friend is synced only if online.
        ServerPlayer friendOnline = server.m_6846_().m_11259_(friendUUID);
        if (friendOnline != null) {
            syncFriends(friendOnline, false);
        }
    }

    /**
     * refresh is passed into the packet unchanged; every call in this class passes false.
     */
    public static void syncFriends(ServerPlayer player, boolean refresh) {
        NetworkHandler.PLAY.getSimpleChannel().send(
                PacketDistributor.PLAYER.with(() -> player),
                new FriendListPacket(
                        buildOnlineList(player),
                        buildFriendList(player),
                        buildRequestList(player),
                        refresh
                )
        );
    }

    /**
     * Lists every online player except the viewer and anyone VanishUtil.isVanished reports for the
     * viewer, and marks each entry as online.
     */
    private static List<FriendEntry> buildOnlineList(ServerPlayer player) {
        MinecraftServer server = player.f_8924_;
        List<FriendEntry> list = new ArrayList<>();

        for (ServerPlayer online : server.m_6846_().m_11314_()) {
            if (online.m_142081_().equals(player.m_142081_())) continue;
            if (VanishUtil.isVanished(online, player)) continue;

            list.add(new FriendEntry(online.m_142081_(), online.m_7755_().getString(), true));
        }

        return list;
    }

    /**
     * Builds one entry per stored friend UUID with its looked-up name; the online flag is true
     * only when that UUID is on the server. A vanished online friend is left out entirely rather
     * than shown as offline, and a missing data record gives an empty list.
     */
    private static List<FriendEntry> buildFriendList(ServerPlayer player) {
        MinecraftServer server = player.f_8924_;
        PlayerDataManager.PlayerData data = PlayerDataManager.getPlayerData(server, player.m_142081_());
        List<FriendEntry> list = new ArrayList<>();

        if (data == null) return list;

        for (UUID uuid : data.friends) {
            String name = PlayerDataManager.getNameFromUUID(server, uuid);
            ServerPlayer online = server.m_6846_().m_11259_(uuid);

            if (online != null && VanishUtil.isVanished(online, player)) continue;

            list.add(new FriendEntry(uuid, name, online != null));
        }

        return list;
    }

    /**
     * Same pattern as buildFriendList but over friendRequests, so pending senders show with their
     * online state and vanished ones are skipped.
     */
    private static List<FriendEntry> buildRequestList(ServerPlayer player) {
        MinecraftServer server = player.f_8924_;
        PlayerDataManager.PlayerData data = PlayerDataManager.getPlayerData(server, player.m_142081_());
        List<FriendEntry> list = new ArrayList<>();

        if (data == null) return list;

        for (UUID uuid : data.friendRequests) {
            String name = PlayerDataManager.getNameFromUUID(server, uuid);
            ServerPlayer online = server.m_6846_().m_11259_(uuid);

            if (online != null && VanishUtil.isVanished(online, player)) continue;

            list.add(new FriendEntry(uuid, name, online != null));
        }

        return list;
    }
}
