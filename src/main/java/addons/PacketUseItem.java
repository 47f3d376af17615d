package addons;

import com.craftingdead.core.world.entity.extension.PlayerExtension;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.network.NetworkEvent;

public record PacketUseItem(UUID itemUuid, boolean pickup) {
    public static void encode(PacketUseItem msg, FriendlyByteBuf buffer) {
        buffer.m_130077_(msg.itemUuid);
        buffer.writeBoolean(msg.pickup);
    }

    public static PacketUseItem decode(FriendlyByteBuf buffer) {
        return new PacketUseItem(buffer.m_130259_(), buffer.readBoolean());
    }

    public static void handle(PacketUseItem msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null || !msg.pickup || !LorvoliaAddons.isServerEnabled()) {
                return;
            }
            if (((ServerLevel) player.f_19853_).m_8791_(msg.itemUuid) instanceof ItemEntity item
                    && Math.sqrt(player.m_20280_(item)) <= ItemPickupHelper.getReach() + 1.0) {
                ItemPickupHelper.tryPickUp(PlayerExtension.getOrThrow(player), item);
            }
        });
        context.get().setPacketHandled(true);
    }
}
