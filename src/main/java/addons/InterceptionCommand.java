/*
 * Registers /interception add <flag> <player>, which sets one named permission flag to true
 * through PlayerDataManager. The whole tree needs permission level 4 and a passing license check.
 * Four flags take game profiles, so they can name players who are not online. The other four take
 * a single online player entity. No branch here sets a flag back to false.
 */
package addons;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.GameProfileArgument;

public class InterceptionCommand
{

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        // Every add branch has the same shape: a literal flag name, then a player argument, then a
        // handler that writes true for that flag. Profile branches call the server-and-UUID form
        // of setPermission, and entity branches call the player form.
        LiteralArgumentBuilder<CommandSourceStack> root = Commands.m_82127_("interception").requires(source -> ModCommands.hasPermissionLevel(source, 4)).then(Commands.m_82127_("add").then(Commands.m_82127_("vanish").then(Commands.m_82129_("player", GameProfileArgument.m_94584_()).executes(context -> {
            // A profile argument can resolve to several profiles, so the flag is set for each one
            // in turn. The command returns 1 no matter how many profiles matched.
            java.util.Collection<com.mojang.authlib.GameProfile> profiles = GameProfileArgument.m_94590_(context, "player");
            for (com.mojang.authlib.GameProfile profile : profiles)
            {
                PlayerDataManager.setPermission(context.getSource().m_81377_(), profile.getId(), "vanish", true);
            }
            return 1;
        }))).then(Commands.m_82127_("drink").then(Commands.m_82129_("player", GameProfileArgument.m_94584_()).executes(context -> {
            java.util.Collection<com.mojang.authlib.GameProfile> profiles = GameProfileArgument.m_94590_(context, "player");
            for (com.mojang.authlib.GameProfile profile : profiles)
            {
                PlayerDataManager.setPermission(context.getSource().m_81377_(), profile.getId(), "drink", true);
            }
            return 1;
        }))).then(Commands.m_82127_("antidote").then(Commands.m_82129_("player", GameProfileArgument.m_94584_()).executes(context -> {
            java.util.Collection<com.mojang.authlib.GameProfile> profiles = GameProfileArgument.m_94590_(context, "player");
            for (com.mojang.authlib.GameProfile profile : profiles)
            {
                PlayerDataManager.setPermission(context.getSource().m_81377_(), profile.getId(), "antidote", true);
            }
            return 1;
        }))).then(Commands.m_82127_("vault").then(Commands.m_82129_("player", GameProfileArgument.m_94584_()).executes(context -> {
            java.util.Collection<com.mojang.authlib.GameProfile> profiles = GameProfileArgument.m_94590_(context, "player");
            for (com.mojang.authlib.GameProfile profile : profiles)
            {
                PlayerDataManager.setPermission(context.getSource().m_81377_(), profile.getId(), "vault", true);
            }
            return 1;
        }))).then(Commands.m_82127_("baseowner").then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(context -> {
                    net.minecraft.server.level.ServerPlayer player = EntityArgument.m_91474_(context, "player");
                    PlayerDataManager.setPermission(player, "baseowner", true);
                    return 1;
        }))).then(Commands.m_82127_("viewOtherVaults").then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(context -> {
                    net.minecraft.server.level.ServerPlayer player = EntityArgument.m_91474_(context, "player");
                    PlayerDataManager.setPermission(player, "viewOtherVaults", true);
                    return 1;
        }))).then(Commands.m_82127_("supplydrop").then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(context -> {
                    net.minecraft.server.level.ServerPlayer player = EntityArgument.m_91474_(context, "player");
                    PlayerDataManager.setPermission(player, "supplydrop", true);
                    return 1;
        }))).then(Commands.m_82127_("screenshot").then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(context -> {
                    net.minecraft.server.level.ServerPlayer player = EntityArgument.m_91474_(context, "player");
                    PlayerDataManager.setPermission(player, "screenshot", true);
                    return 1;
        }))));
        dispatcher.register(root);
    }

}
