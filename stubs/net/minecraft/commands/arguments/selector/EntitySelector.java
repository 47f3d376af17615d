// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.phys.Vec3;

// A player name, a UUID, or @s/@a/@p/@r/@e (no [options]). Only players are found by @e.
public class EntitySelector {
    public static final SimpleCommandExceptionType NO_PLAYERS = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    static final SimpleCommandExceptionType INVALID = new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));
    static final SimpleCommandExceptionType NOT_ALLOWED = new SimpleCommandExceptionType(new LiteralMessage("Selector not allowed"));
    static final DynamicCommandExceptionType UNKNOWN_TYPE = new DynamicCommandExceptionType(t -> new LiteralMessage("Unknown selector type '" + t + "'"));
    static final DynamicCommandExceptionType UNKNOWN_OPTION = new DynamicCommandExceptionType(o -> new LiteralMessage("Selector options are not supported here: '" + o + "'"));
    private static final Random RANDOM = new Random();
    private char type;
    private String name;
    private UUID uuid;
    private int limit = Integer.MAX_VALUE;

    public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        EntitySelector s = new EntitySelector();
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            s.type = reader.canRead() ? reader.read() : ' ';
            if ("sapre".indexOf(s.type) < 0) {
                reader.setCursor(start);
                throw UNKNOWN_TYPE.createWithContext(reader, "@" + s.type);
            }
            s.limit = s.type == 'a' || s.type == 'e' ? Integer.MAX_VALUE : 1;
            if (reader.canRead() && reader.peek() == '[') throw UNKNOWN_OPTION.createWithContext(reader, "[");
            return s;
        }
        String text = reader.readString();
        try {
            s.uuid = UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            if (text.isEmpty() || text.length() > 16) {
                reader.setCursor(start);
                throw INVALID.createWithContext(reader);
            }
            s.name = text;
        }
        s.limit = 1;
        return s;
    }

    public int getMaxResults() { return limit; }
    public boolean usesSelector() { return type != 0; }
    public boolean isSelfSelector() { return type == 's'; }
    public boolean includesEntities() { return type == 'e' || type == 's' || uuid != null; }

    public List<ServerPlayer> findPlayers(CommandSourceStack source) throws CommandSyntaxException {
        if (usesSelector() && !source.m_6761_(2)) throw NOT_ALLOWED.create();
        PlayerList list = source.m_81377_().m_6846_();
        List<ServerPlayer> out = new ArrayList<>();
        if (type == 0) {
            ServerPlayer p = uuid != null ? list.m_11259_(uuid) : list.m_11255_(name);
            if (p != null) out.add(p);
            return out;
        }
        if (type == 's') {
            if (source.m_81373_() instanceof ServerPlayer p) out.add(p);
            return out;
        }
        out.addAll(list.m_11314_());
        if (type == 'p') {
            Vec3 pos = source.m_81371_();
            out.sort(Comparator.comparingDouble(p -> p.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_)));
        } else if (type == 'r') {
            java.util.Collections.shuffle(out, RANDOM);
        }
        return out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
    }

    public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> players = findPlayers(source);
        if (players.size() != 1) throw NO_PLAYERS.create();
        return players.get(0);
    }
}
