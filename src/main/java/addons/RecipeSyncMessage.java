package addons;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public record RecipeSyncMessage(List<CustomRecipe> recipes) {
    public static void encode(RecipeSyncMessage msg, FriendlyByteBuf buffer) {
        buffer.m_178352_(msg.recipes, (buf, recipe) -> {
            buf.m_130070_(recipe.name);
            buf.m_130055_(recipe.output);
            buf.m_178352_(recipe.additionalOutputs, FriendlyByteBuf::m_130055_);
            buf.m_130130_(recipe.sortOrder);
            buf.m_178352_(recipe.inputs, FriendlyByteBuf::m_130055_);
        });
    }

    public static RecipeSyncMessage decode(FriendlyByteBuf buffer) {
        return new RecipeSyncMessage(buffer.m_178366_(buf -> new CustomRecipe(buf.m_130277_(), buf.m_130267_(),
                buf.m_178366_(FriendlyByteBuf::m_130267_), buf.m_130242_(),
                buf.m_178366_(FriendlyByteBuf::m_130267_).toArray(new ItemStack[0]))));
    }

    public static void handle(RecipeSyncMessage msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> CustomRecipe.setRecipes(msg.recipes));
        context.get().setPacketHandled(true);
    }
}
