package addons;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

public class GeneralCommand
{
    // the respawn points of the random respawn
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("respawn")
                        .requires(source -> ModCommands.hasPermissionLevel(source, 2) && ConfigOptions.config.allowCustomCommands.get())
                        .then(Commands.m_82127_("add")
                                .then(Commands.m_82129_("name", StringArgumentType.word())
                                        .executes(context -> {
                                            ServerPlayer player = context.getSource().m_81375_();
                                            String name = StringArgumentType.getString(context, "name");
                                            RespawnPoints.addRespawn(player, RespawnPoints.getWorldFolder(player), name);
                                            context.getSource().m_81354_(new TextComponent("§8§l[§a✔§8§l] §7Respawn point §f" + name + " §7added."), true);
                                            return 1;
                                        })))
                        .then(Commands.m_82127_("remove")
                                .then(Commands.m_82129_("name", StringArgumentType.word())
                                        .executes(context -> {
                                            String name = StringArgumentType.getString(context, "name");
                                            if (!RespawnPoints.removeRespawn(RespawnPoints.getWorldFolder(context.getSource().m_81375_()), name)) {
                                                context.getSource().m_81352_(new TextComponent("§8§l[§4✘§8§l] §4§lError! §cNo respawn point " + name + "."));
                                                return 0;
                                            }
                                            context.getSource().m_81354_(new TextComponent("§8§l[§a✔§8§l] §7Respawn point §f" + name + " §7removed."), true);
                                            return 1;
                                        })))
                        .then(Commands.m_82127_("list")
                                .executes(context -> {
                                    var names = RespawnPoints.getRespawnNames(RespawnPoints.getWorldFolder(context.getSource().m_81375_()));
                                    context.getSource().m_81354_(new TextComponent("§e§lRespawn points§f: §7" + String.join(", ", names)), false);
                                    return names.size();
                                }))
        );
    }
}
