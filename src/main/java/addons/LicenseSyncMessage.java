package addons;

import com.lorvolia.mod.util.ProfanityFilterJSON;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record LicenseSyncMessage(List<String> bannedWords, boolean active, int tokenHash) {
    public static void encode(LicenseSyncMessage msg, FriendlyByteBuf buffer) {
        buffer.m_178352_(msg.bannedWords, FriendlyByteBuf::m_130070_);
        buffer.writeBoolean(msg.active);
        buffer.writeInt(msg.tokenHash);
    }

    public static LicenseSyncMessage decode(FriendlyByteBuf buffer) {
        return new LicenseSyncMessage(buffer.m_178366_(FriendlyByteBuf::m_130277_), buffer.readBoolean(), buffer.readInt());
    }

    public static void handle(LicenseSyncMessage msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            LicenseState.set(msg.active, msg.tokenHash);
            ProfanityFilterJSON.setClientBannedWords(msg.bannedWords);
            if (LorvoliaAddons.isServerEnabled()) {
                NetworkHandler.PLAY.getSimpleChannel().sendToServer(new VersionMessage(VersionFileWriter.getVersion()));
            }
        });
        context.get().setPacketHandled(true);
    }
}
