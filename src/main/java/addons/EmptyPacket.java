package addons;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * A client-to-server request with no payload that asks the server to resend the sender's friend
 * data.
 */
public record EmptyPacket() {
    public static void encode(EmptyPacket msg, FriendlyByteBuf buffer) {}

    public static EmptyPacket decode(FriendlyByteBuf buffer) {
        return new EmptyPacket();
    }

    public static void handle(EmptyPacket msg, Supplier<NetworkEvent.Context> context) {
        // The work is queued onto the main thread because friend syncing touches server state. The
        // network thread must not do this.
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            // The sender is null when the packet did not come from a connected player.
            if (player != null) {
                FriendService.syncFriends(player, true);
            }
        });
        context.get().setPacketHandled(true);
    }
}
