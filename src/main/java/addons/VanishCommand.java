/*
 * Registers /vanish with toggle, status and queue branches, and routes each one to VanishUtil.
 * Toggle and status act on the caller when no player is named, or on the named online player.
 * Queue takes a plain word so it can name someone offline. It applies vanish at once when that
 * player is online, and otherwise stores the name in VanishUtil's queue. Each handler returns 1.
 */
package addons;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.lorvolia.mod.util.VanishUtil;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class VanishCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(buildCommand());
    }

    private static LiteralArgumentBuilder<CommandSourceStack> buildCommand() {
        return Commands.m_82127_("vanish")
                .requires(source -> source.m_6761_(4) || ModCommands.hasPermission(source, CommandPermissions.VANISH))
                .requires(source -> source.m_81373_() == null || ModCommands.hasPermission(source, CommandPermissions.VANISH))
                .then(Commands.m_82127_("toggle")
                        .executes(context -> toggleVanish(context, context.getSource().m_81375_()))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(context -> toggleVanish(context, EntityArgument.m_91474_(context, "player"))))
                )
                .then(Commands.m_82127_("status")
                        .executes(context -> sendVanishStatus(context, context.getSource().m_81375_()))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(context -> sendVanishStatus(context, EntityArgument.m_91474_(context, "player"))))
                )
                .then(Commands.m_82127_("queue")
                        .then(Commands.m_82129_("player", StringArgumentType.word())
                                .executes(context -> queueVanish(context, StringArgumentType.getString(context, "player")))));
    }

    /**
     * Delegates entirely to VanishUtil; the context parameter is not used.
     */
    private static int toggleVanish(CommandContext<CommandSourceStack> context, ServerPlayer player) {
        VanishUtil.toggleVanish(player);
        return 1;
    }

    /**
     * The performer is the command source's player, even when checking someone else.
     */
    private static int sendVanishStatus(CommandContext<CommandSourceStack> context, ServerPlayer target) throws CommandSyntaxException {
        ServerPlayer performer = context.getSource().m_81375_();
        boolean isVanished = VanishUtil.isVanished(target);

        Component statusMessage = VanishUtil.getVanishedStatusText(performer, target, isVanished);
        // Checking yourself shows the status on the action bar, while checking another player
        // sends it to the performer as a chat message.
        if (performer.equals(target))
            performer.f_8906_.m_141995_(new ClientboundSetActionBarTextPacket(statusMessage));
        else
            performer.m_6352_(statusMessage, performer.m_142081_());
        return 1;
    }

    private static int queueVanish(CommandContext<CommandSourceStack> context, String playerName) {
        CommandSourceStack source = context.getSource();
        MinecraftServer serverInstance = source.m_81377_();
        // Looked up by exact name among online players; null sends the name down the offline queue
        // path.
        ServerPlayer onlinetarget = serverInstance.m_6846_().m_11255_(playerName);

        if (onlinetarget != null) {
            // An online player who is already vanished gets the same already_queued message used
            // for duplicate queue entries.
            if (!VanishUtil.isVanished(onlinetarget)) {
                VanishUtil.setVanished(onlinetarget, true);
                source.m_81354_(new TranslatableComponent("message.commands.vanish_add", playerName).m_130940_(ChatFormatting.GREEN), false);
            } else
                source.m_81354_(new TranslatableComponent("message.commands.already_queued", playerName).m_130940_(ChatFormatting.YELLOW), false);
        } else
        if (VanishUtil.addToQueue(playerName))
            source.m_81354_(new TranslatableComponent("message.commands.vanish_add", playerName).m_130940_(ChatFormatting.GREEN), false);
        else
            source.m_81354_(new TranslatableComponent("message.commands.already_queued", playerName).m_130940_(ChatFormatting.YELLOW), false);
        return 1;
    }
}
