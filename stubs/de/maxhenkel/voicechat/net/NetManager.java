// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class NetManager {
    // Stand-in record of packets sent to clients, in order.
    public static final List<Sent> SENT = new ArrayList<>();

    public static void sendToClient(ServerPlayer player, Packet<?> packet) {
        SENT.add(new Sent(player, packet));
    }

    public record Sent(ServerPlayer player, Packet<?> packet) {
    }
}
