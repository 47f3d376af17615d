package addons;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PlayerExemptions {

    // ops and holders of the clientintegrity node are not challenged
    public static boolean isExempt(UUID uuid) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        ServerPlayer player = server == null ? null : server.m_6846_().m_11259_(uuid);
        return player != null && ModCommands.checkPermissionNode(player.m_20203_(), CommandPermissions.CLIENT_INTEGRITY);
    }

    // writes the hash a client's answer is checked against, with the mod hashes it is made of
    public static void dumpWhitelistHash() {
        StringBuilder sb = new StringBuilder(ModScanner.whitelistHash()).append('\n');
        for (ModScanner.ModEntry mod : ModScanner.listMods()) {
            sb.append(mod.id()).append(':').append(mod.hash()).append('\n');
        }
        Path file = FMLPaths.CONFIGDIR.get().resolve("client-integrity-whitelist.txt");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb);
        } catch (IOException e) {
            LorvoliaAddons.logger.error("Failed to write {}", file, e);
        }
    }
}
