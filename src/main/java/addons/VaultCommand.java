/*
 * Registers /vault, which opens the caller's own vault, and /vault <target>, which opens another
 * player's vault. The menu is sent through NetworkHooks with the target's UUID as extra data. An
 * online target gets a VaultMenu bound to the player itself. An offline target is first resolved
 * to a UUID; its vault is then loaded through OfflineVaults, and the menu is given the loaded
 * items plus a close callback.
 */
package addons;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.GameProfileCache;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.network.NetworkHooks;

public class VaultCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("vault")
                .requires(stack -> ModCommands.hasPermission(stack, CommandPermissions.ACCESS_OWN_VAULT))
                .executes(ctx -> openVault(ctx.getSource().m_81375_(), ctx.getSource().m_81375_()))
                .then(Commands.m_82129_("target", StringArgumentType.word())
                        .requires(stack -> ModCommands.hasPermission(stack, CommandPermissions.ACCESS_OTHER_VAULT))
                        .executes(ctx -> openVaultByName(ctx.getSource().m_81375_(), StringArgumentType.getString(ctx, "target"))))
        );
    }

    public static int openVault(ServerPlayer source, ServerPlayer target) {
        // For example, a player opening their own vault sees "Vault", while opening someone else's
        // shows "Vault - " followed by the target's name.
        String vaultTitle = source.equals(target) ? "Vault" : "Vault - " + target.m_6302_();

        NetworkHooks.openGui(source, new SimpleMenuProvider(
                (id, inv, p) -> new VaultMenu(id, inv, target),
                new TextComponent(vaultTitle)
        ), buf -> buf.m_130077_(target.m_142081_()));

        return 1;
    }

    public static int openVaultByName(ServerPlayer source, String targetName) {
        MinecraftServer server = source.m_20194_();
        if (server == null) return 0;

        ServerPlayer online = server.m_6846_().m_11255_(targetName);
        // An online target goes through openVault, which binds the menu to the live player.
        if (online != null) return openVault(source, online);

        // Lookup order is the mod's own name-to-UUID data first, then the server's profile cache;
        // the error is sent only when both find nothing.
        UUID targetUuid = PlayerDataManager.getUUIDFromName(server, targetName);
        if (targetUuid == null) {
            GameProfileCache cache = server.m_129927_();
            targetUuid = cache.m_10996_(targetName).map(GameProfile::getId).orElse(null);
        }

        if (targetUuid == null) {
            source.m_5661_(new TextComponent("§8§l[§4✘§8§l] §4§lError! §cPlayer " + targetName + " not found."), false);
            return 0;
        }

        // An effectively final copy, so the lambdas below can capture it.
        UUID finalTargetUuid = targetUuid;
        try {
            OfflineVaults.OfflineVault vault = OfflineVaults.open(server, finalTargetUuid);
            String title = "Vault - " + PlayerDataManager.getNameFromUUID(server, finalTargetUuid);

            NetworkHooks.openGui(source, new SimpleMenuProvider(
                    (id, inv, p) -> new VaultMenu(id, inv, vault.getItems(), finalTargetUuid, vault::close),
                    new TextComponent(title)
            ), buf -> buf.m_130077_(finalTargetUuid));

            return 1;
        } catch (IOException e) {
            source.m_5661_(new TextComponent("Unable to open '" + targetName + "'s vault: " + e.getMessage()), false);
            return 0;
        }
    }
}
