package addons;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record FriendsSyncPacket(List<UUID> friendUuids) {
    public static void encode(FriendsSyncPacket msg, FriendlyByteBuf buffer) {
        buffer.m_178352_(msg.friendUuids, FriendlyByteBuf::m_130077_);
    }

    public static FriendsSyncPacket decode(FriendlyByteBuf buffer) {
        return new FriendsSyncPacket(buffer.m_178366_(FriendlyByteBuf::m_130259_));
    }

    public static void handle(FriendsSyncPacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> FriendList.setFriends(msg.friendUuids));
        context.get().setPacketHandled(true);
    }
}
