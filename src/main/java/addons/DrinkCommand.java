/*
 * Registers a drink command that hydrates the caller or chosen targets, available only to
 * permitted sources while the server-side game is a survival game with thirst enabled. Both
 * branches pass a player collection to hydratePlayers. That method drops players failing the
 * m_6084_ filter or lacking a PlayerExtension, hydrates the rest, sends one summary message and
 * returns the count.
 */
package addons;

import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.craftingdead.immerse.CraftingDeadImmerse;
import com.craftingdead.immerse.game.survival.SurvivalGame;
import com.craftingdead.immerse.game.survival.SurvivalPlayerHandler;
import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.LogicalSide;

public class DrinkCommand
{
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("drink")
                        .requires(source ->
                                ModCommands.hasPermission(source, CommandPermissions.DRINK) &&
                                        CraftingDeadImmerse.getInstance().getGame(LogicalSide.SERVER) instanceof SurvivalGame game &&
                                        game.isThirstEnabled()
                        )
                        .executes(ctx -> hydratePlayers(ctx.getSource(), List.of(ctx.getSource().m_81375_())))
                        .then(
                                Commands.m_82129_("targets", EntityArgument.m_91460_())
                                        .executes(ctx -> hydratePlayers(ctx.getSource(),
                                                EntityArgument.m_91477_(ctx, "targets")))
                        )
        );
    }

    private static int hydratePlayers(CommandSourceStack source, Collection<ServerPlayer> targets) {
        // peek runs hydrate as a side effect while toList consumes the stream, so every collected
        // player has already been hydrated.
        var players = targets.stream()
                .filter(LivingEntity::m_6084_)
                .flatMap(entity -> Stream.ofNullable(PlayerExtension.get(entity)))
                .peek(DrinkCommand::hydrate)
                .toList();

        // Exactly one player gets the single message with that player's name. Any other count,
        // including 0, gets the multiple message with the number.
        source.m_81354_(players.size() == 1
                ? new TranslatableComponent("commands.hydrate.success.single",
                players.get(0).entity().m_5446_())
                .m_130940_(ChatFormatting.GREEN)
                : new TranslatableComponent("commands.hydrate.success.multiple",
                players.size())
                .m_130940_(ChatFormatting.GREEN),
                false);
        // The count becomes the command result, so zero hydrated players yields 0.
        return players.size();
    }

    private static void hydrate(PlayerExtension<ServerPlayer> playerExtension) {
        // If the survival handler is absent, this throws and stops the stream, leaving players
        // processed earlier already hydrated.
        var handler = playerExtension.getHandlerOrThrow(SurvivalPlayerHandler.TYPE);
        handler.hydrate();
        playerExtension.entity().m_6330_(SoundEvents.f_11911_, SoundSource.NEUTRAL, 5.0F, 5.0F);
    }
}
