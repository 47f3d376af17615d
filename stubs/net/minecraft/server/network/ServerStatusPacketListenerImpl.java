// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.network;

public class ServerStatusPacketListenerImpl {
}
