package addons;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record ScreenshotUploadPacket(int size, int index, int count, byte[] data) {
    static final int CHUNK_SIZE = 30000;
    private static final Map<UUID, ScreenshotAssembler> uploads = new HashMap<>();

    static byte[] chunk(byte[] png, int index) {
        return Arrays.copyOfRange(png, index * CHUNK_SIZE, Math.min(png.length, (index + 1) * CHUNK_SIZE));
    }

    public static void encode(ScreenshotUploadPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130130_(msg.size);
        buffer.m_130130_(msg.index);
        buffer.m_130130_(msg.count);
        buffer.m_130087_(msg.data);
    }

    public static ScreenshotUploadPacket decode(FriendlyByteBuf buffer) {
        return new ScreenshotUploadPacket(buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_(), buffer.m_130052_());
    }

    public static void handle(ScreenshotUploadPacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null || !LorvoliaAddons.isServerEnabled()) {
                return;
            }
            UUID uuid = player.m_142081_();
            UUID admin = ScreenshotRequestPacket.requests.get(uuid);
            if (admin == null) {
                return;
            }
            ScreenshotAssembler assembler = uploads.computeIfAbsent(uuid, key -> new ScreenshotAssembler(msg.size));
            assembler.addChunk(msg.index, msg.count, msg.data);
            if (!assembler.isComplete()) {
                return;
            }
            uploads.remove(uuid);
            ScreenshotRequestPacket.requests.remove(uuid);
            try {
                byte[] png = assembler.assemble();
                String name = player.m_36316_().getName() + "-" + System.currentTimeMillis();
                Path path = FileScreenshotStorage.of(player.f_8924_).save(name, png);
                ServerPlayer requester = player.f_8924_.m_6846_().m_11259_(admin);
                DiscordAlerts.sendScreenshotAlert(player, path, "Requested by " + (requester != null ? requester.m_36316_().getName() : admin));
                if (requester != null) {
                    ScreenshotViewPacket.send(requester, name, png);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        context.get().setPacketHandled(true);
    }
}
