/*
 * Registers a /friend command with no arguments that syncs the calling player's friends through
 * FriendService; it is offered only while the license check passes.
 */
package addons;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

public class FriendCommand
{
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register(Commands.m_82127_("friend")
                .requires(ModCommands::isServerAllowed)
                .executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    FriendService.syncFriends(player, true);
                    // The command reports 0 whatever the sync does.
                    return 0;
                }));
    }
}
