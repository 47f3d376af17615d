// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.network;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

// No socket: packets sent are kept in 'sent', a disconnect keeps its reason.
public class Connection {
    public final List<Packet<?>> sent = new ArrayList<>();
    private SocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
    private Component disconnectedReason;

    public SocketAddress m_129523_() { return address; }
    public Component m_129555_() { return disconnectedReason; }

    public void m_129512_(Packet<?> packet) {
        if (disconnectedReason == null) sent.add(packet);
    }

    public void m_129507_(Component reason) {
        if (disconnectedReason == null) disconnectedReason = reason;
    }
}
