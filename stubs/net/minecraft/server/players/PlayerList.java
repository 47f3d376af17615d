// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<UUID, ServerPlayer> playersByUUID = new HashMap<>();
    private final Map<UUID, Integer> ops = new HashMap<>();
    protected final int f_11193_;

    public PlayerList(MinecraftServer server, int maxPlayers) {
        this.server = server;
        this.f_11193_ = maxPlayers;
    }

    public List<ServerPlayer> m_11314_() { return players; }
    public ServerPlayer m_11259_(UUID id) { return playersByUUID.get(id); }
    public int m_11310_() { return f_11193_; }

    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer p : players) if (p.m_36316_().getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    // Joins the player to the server and its level (the host posts the login event).
    public void m_11261_(Connection connection, ServerPlayer player) {
        player.f_8906_ = new net.minecraft.server.network.ServerGamePacketListenerImpl(server, connection, player);
        players.add(player);
        playersByUUID.put(player.m_142081_(), player);
        server.m_129927_().m_11006_(player.m_36316_());
        player.m_183503_().m_8834_(player);
    }

    public void m_11286_(ServerPlayer player) {
        players.remove(player);
        playersByUUID.remove(player.m_142081_(), player);
        player.m_183503_().removePlayerImmediately(player);
    }

    public void op(GameProfile profile, int level) { ops.put(profile.getId(), level); }
    public boolean m_11303_(GameProfile profile) { return ops.containsKey(profile.getId()); }
    public int getOpLevel(GameProfile profile) { return ops.getOrDefault(profile.getId(), 0); }

}
