package addons;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvolia.mod.util.VanishUtil;

import host.ServerHost;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SoundPacketCacheTest {

    @Test
    void vanishedPlayersSoundIsHeldBackOnlyWhileVanishedAndSuppressed(@TempDir Path dir) throws Exception {
        ServerHost host = Servers.start(dir);
        ServerPlayer source = host.login("Source"), listener = host.login("Listener");
        VanishUtil.setVanished(source, true);
        Packet<?> sound = new ClientboundLevelEventPacket(1011, BlockPos.f_121853_, 0, false);
        SoundPacketCache.putSoundPacket(sound, source);
        assertTrue(SoundPacketCache.isSuppressed(sound, listener));
        assertFalse(SoundPacketCache.isSuppressed(new ClientboundLevelEventPacket(1011, BlockPos.f_121853_, 0, false), listener));
        ConfigOptions.config.suppressVanishedSounds.set(false);
        assertFalse(SoundPacketCache.isSuppressed(sound, listener));
        ConfigOptions.config.suppressVanishedSounds.set(true);
        VanishUtil.setVanished(source, false);
        assertFalse(SoundPacketCache.isSuppressed(sound, listener));
    }
}
