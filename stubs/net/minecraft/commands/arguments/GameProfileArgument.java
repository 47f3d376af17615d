// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.commands.arguments;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.Collection;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class GameProfileArgument implements ArgumentType<GameProfileArgument.Result> {
    public static final SimpleCommandExceptionType ERROR_UNKNOWN_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("That player does not exist"));

    public static GameProfileArgument m_94584_() { return new GameProfileArgument(); }

    public static Collection<GameProfile> m_94590_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        return ctx.getArgument(name, Result.class).m_6474_(ctx.getSource());
    }

    @Override
    public Result parse(StringReader reader) throws CommandSyntaxException {
        if (reader.canRead() && reader.peek() == '@') {
            EntitySelector selector = EntitySelector.parse(reader);
            if (selector.includesEntities() && !selector.isSelfSelector()) throw EntityArgument.ERROR_ONLY_PLAYERS_ALLOWED.create();
            return source -> {
                List<ServerPlayer> players = selector.findPlayers(source);
                if (players.isEmpty()) throw EntitySelector.NO_PLAYERS.create();
                return players.stream().map(ServerPlayer::m_36316_).toList();
            };
        }
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        String name = reader.getString().substring(start, reader.getCursor());
        return source -> List.of(source.m_81377_().m_129927_().m_10996_(name).orElseThrow(ERROR_UNKNOWN_PLAYER::create));
    }

    @FunctionalInterface
    public interface Result {
        Collection<GameProfile> m_6474_(CommandSourceStack source) throws CommandSyntaxException;
    }
}
