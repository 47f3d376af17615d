// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    public static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    private final MinecraftServer server;
    private final ServerLevel level;
    private final Entity entity;
    private final Vec3 position;
    private final int permissionLevel;
    private final String textName;
    private final Component displayName;
    // Feedback for a source without a player (console, non-player entity); a player's goes to its 'received'.
    public final List<Component> feedback;

    public CommandSourceStack(MinecraftServer server, ServerLevel level, Entity entity, Vec3 position, int permissionLevel,
                              String textName, Component displayName) {
        this(server, level, entity, position, permissionLevel, textName, displayName, new ArrayList<>());
    }

    private CommandSourceStack(MinecraftServer server, ServerLevel level, Entity entity, Vec3 position, int permissionLevel,
                               String textName, Component displayName, List<Component> feedback) {
        this.server = server;
        this.level = level;
        this.entity = entity;
        this.position = position;
        this.permissionLevel = permissionLevel;
        this.textName = textName;
        this.displayName = displayName;
        this.feedback = feedback;
    }

    // What Entity.m_20203_ builds: the entity's server, level, position, name and (for players) op level.
    public CommandSourceStack(Entity entity) {
        this(entity.m_20194_(), entity.f_19853_ instanceof ServerLevel l ? l : null, entity, entity.m_20182_(),
                entity instanceof ServerPlayer p ? p.f_8924_.m_129944_(p.m_36316_()) : 0,
                entity.m_7755_().getString(), entity.m_7755_());
    }

    public Entity m_81373_() { return entity; }
    public MinecraftServer m_81377_() { return server; }
    public Vec3 m_81371_() { return position; }
    public Component getDisplayName() { return displayName; }
    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer p) return p;
        throw ERROR_NOT_PLAYER.create();
    }

    private void tell(Component message) {
        if (entity instanceof ServerPlayer p) p.received.add(message);
        else feedback.add(message);
    }

    public void m_81354_(Component message, boolean broadcastToAdmins) {
        tell(message);
    }

    public void m_81352_(Component message) {
        tell(message.m_6881_().m_130940_(ChatFormatting.RED));
    }
}
