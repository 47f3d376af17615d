package addons;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public record CraftRecipePacket(String recipeName) {
    public static void encode(CraftRecipePacket msg, FriendlyByteBuf buffer) {
        buffer.m_130070_(msg.recipeName);
    }

    public static CraftRecipePacket decode(FriendlyByteBuf buffer) {
        return new CraftRecipePacket(buffer.m_130277_());
    }

    public static void handle(CraftRecipePacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null || !LorvoliaAddons.isServerEnabled() || !(player.f_36096_ instanceof BaseMenu)) {
                return;
            }
            CustomRecipe recipe = CustomRecipe.getRecipes().stream()
                    .filter(r -> r.name.equals(msg.recipeName)).findFirst().orElse(null);
            if (recipe == null) {
                return;
            }
            Inventory inventory = player.m_150109_();
            for (ItemStack input : recipe.inputs) {
                if (take(inventory, input, false) < input.m_41613_()) {
                    return;
                }
            }
            for (ItemStack input : recipe.inputs) {
                take(inventory, input, true);
            }
            give(player, recipe.output);
            for (ItemStack output : recipe.getAdditionalOutputs()) {
                give(player, output);
            }
            player.f_36096_.m_38946_();
        });
        context.get().setPacketHandled(true);
    }

    private static int take(Inventory inventory, ItemStack input, boolean remove) {
        int found = 0;
        for (int slot = 0; slot < inventory.m_6643_() && found < input.m_41613_(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            if (stack.m_41720_() == input.m_41720_()) {
                int amount = Math.min(stack.m_41613_(), input.m_41613_() - found);
                found += amount;
                if (remove) {
                    stack.m_41774_(amount);
                }
            }
        }
        return found;
    }

    private static void give(ServerPlayer player, ItemStack stack) {
        ItemStack copy = stack.m_41777_();
        if (!player.m_150109_().m_36054_(copy)) {
            player.m_36176_(copy, false);
        }
    }
}
