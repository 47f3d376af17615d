// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    private final MinecraftServer server;
    public final Connection f_9742_;
    public ServerPlayer f_9743_;

    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
        this.server = server;
        this.f_9742_ = connection;
        this.f_9743_ = player;
    }

    public void m_141995_(Packet<?> packet) {
        f_9742_.m_129512_(packet);
    }

    // Closes the connection and drops the player from the player list (no logout event here).
    public void m_9942_(Component reason) {
        f_9742_.m_129507_(reason);
        server.m_6846_().m_11286_(f_9743_);
    }
}
