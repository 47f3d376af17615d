package addons;

import com.lorvolia.mod.util.ProfanityFilterJSON;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public record RenameItemPacket(InteractionHand hand, String name) {
    public static void encode(RenameItemPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130068_(msg.hand);
        buffer.m_130070_(msg.name);
    }

    public static RenameItemPacket decode(FriendlyByteBuf buffer) {
        return new RenameItemPacket(buffer.m_130066_(InteractionHand.class), buffer.m_130277_());
    }

    public static void handle(RenameItemPacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null || !LorvoliaAddons.isServerEnabled()) {
                return;
            }
            ItemStack stack = player.m_21120_(msg.hand);
            String name = msg.name.trim();
            String lower = name.toLowerCase();
            if (stack.m_41720_() instanceof ModifierItem && !name.isEmpty()
                    && ProfanityFilterJSON.getServerBannedWords().stream().noneMatch(word -> lower.contains(word.toLowerCase()))) {
                stack.m_41714_(new TextComponent(name));
            }
        });
        context.get().setPacketHandled(true);
    }
}
