package addons;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PlayerExemptions {

    // ops and holders of the clientintegrity node are not challenged
    public static boolean isExempt(UUID uuid) {
        ServerPlayer player = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(uuid);
        return ModCommands.checkPermissionNode(player.m_20203_(), CommandPermissions.CLIENT_INTEGRITY);
    }

    // the file that holds the hash a client's answer is checked against
    static Path whitelistFile() {
        return FMLPaths.CONFIGDIR.get().resolve("client-integrity-whitelist.txt");
    }

    // writes the hash a client's answer is checked against
    public static void dumpWhitelistHash() {
        Path file = whitelistFile();
        try {
            Files.writeString(file, ModScanner.whitelistHash());
        } catch (IOException e) {
            LorvoliaAddons.logger.error("Failed to write {}", file, e);
        }
    }
}
