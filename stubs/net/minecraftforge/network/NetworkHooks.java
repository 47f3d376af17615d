// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;

// Opens the menu on the server player (the extra data would only travel to the client).
public class NetworkHooks {
    public static void openGui(ServerPlayer player, MenuProvider provider) {
        player.m_5893_(provider);
    }

    public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraDataWriter.accept(buf);
        player.m_5893_(provider);
    }

    // No client connection here, so there is nothing to spawn the entity on.
    public static Packet<?> getEntitySpawningPacket(Entity entity) {
        return null;
    }
}
