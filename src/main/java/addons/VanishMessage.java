package addons;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record VanishMessage(UUID uuid, boolean vanished) {
    public static void encode(VanishMessage msg, FriendlyByteBuf buffer) {
        buffer.m_130077_(msg.uuid);
        buffer.writeBoolean(msg.vanished);
    }

    public static VanishMessage decode(FriendlyByteBuf buffer) {
        return new VanishMessage(buffer.m_130259_(), buffer.readBoolean());
    }

    public static void handle(VanishMessage msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> PlayerVisibility.setFlagged(msg.uuid, msg.vanished));
        context.get().setPacketHandled(true);
    }
}
