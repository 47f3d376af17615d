package addons;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record ChallengeResponsePacket(String answer, List<String> entries) {
    public static void encode(ChallengeResponsePacket msg, FriendlyByteBuf buffer) {
        buffer.m_130070_(msg.answer);
        buffer.m_178352_(msg.entries, FriendlyByteBuf::m_130070_);
    }

    public static ChallengeResponsePacket decode(FriendlyByteBuf buffer) {
        return new ChallengeResponsePacket(buffer.m_130277_(), buffer.m_178366_(FriendlyByteBuf::m_130277_));
    }

    public static void handle(ChallengeResponsePacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null || !LorvoliaAddons.isServerEnabled()) {
                return;
            }
            ModVerificationHandler.Challenge challenge = ModVerificationHandler.getChallenge(player.m_142081_());
            if (challenge != null && ModScanner.expectedAnswer(challenge.nonce()).equals(msg.answer)) {
                ModVerificationHandler.removeChallenge(player.m_142081_());
                ModVerificationHandler.deferChallenge(player.m_142081_());
            }
            PacketSyncPlayers.check(player, msg.entries);
        });
        context.get().setPacketHandled(true);
    }
}
