package addons;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record VersionMessage(String version) {
    public static void encode(VersionMessage msg, FriendlyByteBuf buffer) {
        buffer.m_130070_(msg.version);
    }

    public static VersionMessage decode(FriendlyByteBuf buffer) {
        return new VersionMessage(buffer.m_130277_());
    }

    public static void handle(VersionMessage msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            String latest = VersionChecker.getFetchedVersion();
            if (player != null && LorvoliaAddons.isServerEnabled() && ConfigOptions.config.enableVersionChecker.get()
                    && !"unknown".equals(latest) && !latest.equals(msg.version)) {
                player.f_8906_.m_9942_(new TextComponent("§cYour modpack is outdated (" + msg.version + ", latest " + latest
                        + ").\n§7Download it at " + ServerLinks.downloadUrl.get()));
            }
        });
        context.get().setPacketHandled(true);
    }
}
