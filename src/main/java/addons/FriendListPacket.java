package addons;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record FriendListPacket(List<FriendEntry> online, List<FriendEntry> friends, List<FriendEntry> requests, boolean refresh) {
    public static void encode(FriendListPacket msg, FriendlyByteBuf buffer) {
        for (List<FriendEntry> list : List.of(msg.online, msg.friends, msg.requests)) {
            buffer.m_178352_(list, (buf, entry) -> {
                buf.m_130077_(entry.uuid());
                buf.m_130070_(entry.name());
                buf.writeBoolean(entry.online());
            });
        }
        buffer.writeBoolean(msg.refresh);
    }

    public static FriendListPacket decode(FriendlyByteBuf buffer) {
        return new FriendListPacket(readEntries(buffer), readEntries(buffer), readEntries(buffer), buffer.readBoolean());
    }

    private static List<FriendEntry> readEntries(FriendlyByteBuf buffer) {
        return buffer.m_178366_(buf -> new FriendEntry(buf.m_130259_(), buf.m_130277_(), buf.readBoolean()));
    }

    public static void handle(FriendListPacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            FriendListCache.update(msg.online, msg.friends, msg.requests);
            Minecraft minecraft = Minecraft.m_91087_();
            if (msg.refresh) {
                minecraft.m_91152_(new FriendsScreen());
            } else if (minecraft.f_91080_ instanceof FriendsScreen screen) {
                screen.m_6575_(minecraft, screen.f_96543_, screen.f_96544_);
            }
        });
        context.get().setPacketHandled(true);
    }
}
