package addons;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record ChallengePacket(String nonce) {
    public static void encode(ChallengePacket msg, FriendlyByteBuf buffer) {
        buffer.m_130070_(msg.nonce);
    }

    public static ChallengePacket decode(FriendlyByteBuf buffer) {
        return new ChallengePacket(buffer.m_130277_());
    }

    public static void handle(ChallengePacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> NetworkHandler.PLAY.getSimpleChannel().sendToServer(
                new ChallengeResponsePacket(ModScanner.answer(msg.nonce), ModScanner.listIds())));
        context.get().setPacketHandled(true);
    }
}
