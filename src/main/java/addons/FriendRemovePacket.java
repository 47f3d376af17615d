package addons;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record FriendRemovePacket(UUID target) {
    public static void encode(FriendRemovePacket msg, FriendlyByteBuf buffer) {
        buffer.m_130077_(msg.target);
    }

    public static FriendRemovePacket decode(FriendlyByteBuf buffer) {
        return new FriendRemovePacket(buffer.m_130259_());
    }

    public static void handle(FriendRemovePacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player != null && LorvoliaAddons.isServerEnabled()) {
                FriendService.removeFriend(player, msg.target);
            }
        });
        context.get().setPacketHandled(true);
    }
}
