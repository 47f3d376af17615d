package com.lorvolia.mod.util;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import addons.ConfigOptions;
import addons.NetworkHandler;
import addons.PlayerFlagEvent;
import addons.VanishMessage;

public class VanishUtil {
    // players queued by /vanish queue whose uuid the server knows: vanished when they join
    public static final Set<UUID> VANISHED_PLAYERS_ON_JOIN = new HashSet<>();
    private static final Set<UUID> VANISHED = new HashSet<>();
    private static final Set<String> QUEUE = new HashSet<>();

    public static boolean isVanished(Entity entity) {
        return VANISHED.contains(entity.m_142081_());
    }

    // whether target is hidden from viewer
    public static boolean isVanished(Player target, ServerPlayer viewer) {
        return isVanished(target) && !target.equals(viewer) && !canSeeVanished(viewer);
    }

    private static boolean canSeeVanished(ServerPlayer viewer) {
        if (viewer == null) return false;
        int level = ConfigOptions.config.seeVanishedPermissionLevel.get();
        return level >= 0 && viewer.m_20310_(level) || ConfigOptions.config.vanishedPlayersSeeEachOther.get() && isVanished(viewer);
    }

    public static List<ServerPlayer> filterVisiblePlayers(List<ServerPlayer> players, ServerPlayer viewer) {
        return players.stream().filter(player -> !isVanished(player, viewer)).toList();
    }

    public static void setVanished(ServerPlayer player, boolean vanished) {
        UUID uuid = player.m_142081_();
        if (vanished) VANISHED.add(uuid);
        else VANISHED.remove(uuid);
        VANISHED_PLAYERS_ON_JOIN.remove(uuid);
        NetworkHandler.PLAY.getSimpleChannel().send(PacketDistributor.ALL.noArg(), new VanishMessage(uuid, vanished));
        MinecraftForge.EVENT_BUS.post(new PlayerFlagEvent(player, vanished));
    }

    public static void toggleVanish(ServerPlayer player) {
        setVanished(player, !isVanished(player));
        player.m_5661_(getVanishedStatusText(player, player, isVanished(player)), true);
    }

    public static Component getVanishedStatusText(ServerPlayer performer, ServerPlayer target, boolean vanished) {
        return new TextComponent((performer.equals(target) ? "You are" : target.m_6302_() + " is") + (vanished ? " vanished" : " not vanished"))
                .m_130940_(vanished ? ChatFormatting.GREEN : ChatFormatting.RED);
    }

    public static boolean addToQueue(String name) {
        ServerLifecycleHooks.getCurrentServer().m_129927_().m_10996_(name).ifPresent(profile -> VANISHED_PLAYERS_ON_JOIN.add(profile.getId()));
        return QUEUE.add(name.toLowerCase(Locale.ROOT));
    }

    public static boolean removeFromQueue(String name) {
        ServerLifecycleHooks.getCurrentServer().m_129927_().m_10996_(name).ifPresent(profile -> VANISHED_PLAYERS_ON_JOIN.remove(profile.getId()));
        return QUEUE.remove(name.toLowerCase(Locale.ROOT));
    }
}
