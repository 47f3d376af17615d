package addons;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public record ScreenshotViewPacket(String name, int size, int index, int count, byte[] data) {
    private static String viewing;
    private static ViewerScreenshotAssembler assembler;

    public static void send(ServerPlayer admin, String name, byte[] png) {
        int count = (png.length + ScreenshotUploadPacket.CHUNK_SIZE - 1) / ScreenshotUploadPacket.CHUNK_SIZE;
        for (int i = 0; i < count; i++) {
            NetworkHandler.PLAY.getSimpleChannel().send(PacketDistributor.PLAYER.with(() -> admin),
                    new ScreenshotViewPacket(name, png.length, i, count, ScreenshotUploadPacket.chunk(png, i)));
        }
    }

    public static void encode(ScreenshotViewPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130070_(msg.name);
        buffer.m_130130_(msg.size);
        buffer.m_130130_(msg.index);
        buffer.m_130130_(msg.count);
        buffer.m_130087_(msg.data);
    }

    public static ScreenshotViewPacket decode(FriendlyByteBuf buffer) {
        return new ScreenshotViewPacket(buffer.m_130277_(), buffer.m_130242_(), buffer.m_130242_(), buffer.m_130242_(), buffer.m_130052_());
    }

    public static void handle(ScreenshotViewPacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (!msg.name.equals(viewing)) {
                viewing = msg.name;
                assembler = new ViewerScreenshotAssembler(msg.size);
            }
            assembler.addChunk(msg.index, msg.count, msg.data);
            if (assembler.isComplete()) {
                viewing = null;
                Minecraft.m_91087_().m_91152_(new ScreenshotViewerScreen(msg.name, assembler.assemble()));
            }
        });
        context.get().setPacketHandled(true);
    }
}
