// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.network.message.play;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record OpenEquipmentMenuMessage() {
    public void encode(FriendlyByteBuf out) {
    }

    public static OpenEquipmentMenuMessage decode(FriendlyByteBuf in) {
        return new OpenEquipmentMenuMessage();
    }

    // The server opens the sender's equipment menu; the stand-in has no such menu.
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().setPacketHandled(true);
    }
}
