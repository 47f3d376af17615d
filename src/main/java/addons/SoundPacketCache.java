package addons;

import com.lorvolia.mod.util.VanishUtil;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

// the sound packet being broadcast and the player who made it, so a vanished player's sounds stay unheard
public class SoundPacketCache {
    private static Packet<?> packet;
    private static Player origin;

    public static void putSoundPacket(Packet<?> packet, Player player) {
        SoundPacketCache.packet = packet;
        origin = player;
    }

    public static boolean isSuppressed(Packet<?> sent, ServerPlayer receiver) {
        return sent == packet && ConfigOptions.config.suppressVanishedSounds.get() && VanishUtil.isVanished(origin, receiver);
    }
}
