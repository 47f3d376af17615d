package addons;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record FriendDeclinePacket(UUID target) {
    public static void encode(FriendDeclinePacket msg, FriendlyByteBuf buffer) {
        buffer.m_130077_(msg.target);
    }

    public static FriendDeclinePacket decode(FriendlyByteBuf buffer) {
        return new FriendDeclinePacket(buffer.m_130259_());
    }

    public static void handle(FriendDeclinePacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player != null && LorvoliaAddons.isServerEnabled()) {
                FriendService.declineFriendRequest(player, msg.target);
            }
        });
        context.get().setPacketHandled(true);
    }
}
