package addons;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public record SortChestMessage() {
    public static void encode(SortChestMessage msg, FriendlyByteBuf buffer) {}

    public static SortChestMessage decode(FriendlyByteBuf buffer) {
        return new SortChestMessage();
    }

    public static void handle(SortChestMessage msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null || !LorvoliaAddons.isServerEnabled()) {
                return;
            }
            AbstractContainerMenu menu = player.f_36096_;
            if (!(menu instanceof ChestMenu || menu instanceof VaultMenu)) {
                return;
            }
            // the last 36 slots are the player's inventory
            List<Slot> slots = menu.f_38839_.subList(0, menu.f_38839_.size() - 36);
            List<ItemStack> sorted = new ArrayList<>();
            for (Slot slot : slots) {
                ItemStack stack = slot.m_7993_().m_41777_();
                for (ItemStack other : sorted) {
                    if (ItemStack.m_150942_(other, stack)) {
                        int moved = Math.min(stack.m_41613_(), other.m_41741_() - other.m_41613_());
                        other.m_41769_(moved);
                        stack.m_41774_(moved);
                    }
                }
                if (!stack.m_41619_()) {
                    sorted.add(stack);
                }
            }
            sorted.sort(Comparator.comparing(ItemStack::m_41778_));
            for (int i = 0; i < slots.size(); i++) {
                slots.get(i).m_5852_(i < sorted.size() ? sorted.get(i) : ItemStack.f_41583_);
            }
            menu.m_38946_();
        });
        context.get().setPacketHandled(true);
    }
}
