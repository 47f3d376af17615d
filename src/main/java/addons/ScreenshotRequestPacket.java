package addons;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public record ScreenshotRequestPacket() {
    // target player -> admin who asked for the screenshot
    static final Map<UUID, UUID> requests = new HashMap<>();

    public static boolean request(ServerPlayer admin, ServerPlayer target) {
        if (!LorvoliaAddons.isServerEnabled() || !ServerLinks.screenshotCheckEnabled.get()) {
            return false;
        }
        requests.put(target.m_142081_(), admin.m_142081_());
        NetworkHandler.PLAY.getSimpleChannel().send(PacketDistributor.PLAYER.with(() -> target), new ScreenshotRequestPacket());
        return true;
    }

    public static void encode(ScreenshotRequestPacket msg, FriendlyByteBuf buffer) {}

    public static ScreenshotRequestPacket decode(FriendlyByteBuf buffer) {
        return new ScreenshotRequestPacket();
    }

    public static void handle(ScreenshotRequestPacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            try (NativeImage image = Screenshot.m_92279_(Minecraft.m_91087_().m_91385_())) {
                byte[] png = image.m_85121_();
                int count = (png.length + ScreenshotUploadPacket.CHUNK_SIZE - 1) / ScreenshotUploadPacket.CHUNK_SIZE;
                for (int i = 0; i < count; i++) {
                    NetworkHandler.PLAY.getSimpleChannel().sendToServer(new ScreenshotUploadPacket(png.length, i, count,
                            ScreenshotUploadPacket.chunk(png, i)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        context.get().setPacketHandled(true);
    }
}
