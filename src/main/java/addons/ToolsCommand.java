package addons;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

public class ToolsCommand
{
    // the points where random supply drops fall
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("supplydrop")
                        .requires(source -> ModCommands.hasPermission(source, CommandPermissions.SUPPLY_DROP) && ConfigOptions.config.allowCustomCommands.get())
                        .then(Commands.m_82127_("add")
                                .executes(context -> {
                                    ServerPlayer player = context.getSource().m_81375_();
                                    SupplyDrops.addSupplyDrop(player, SupplyDrops.getWorldFolder(player));
                                    context.getSource().m_81354_(new TextComponent("§8§l[§a✔§8§l] §7Supply drop point added at §f" + player.m_142538_().m_123344_()), true);
                                    return 1;
                                }))
        );
    }
}
