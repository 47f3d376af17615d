package addons;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record PacketSyncPlayers(List<String> list) {
    private static final String PACK_PREFIX = "resourcepack:";
    private static final Map<UUID, Long> lastAlerts = new HashMap<>();

    public static void encode(PacketSyncPlayers msg, FriendlyByteBuf buffer) {
        buffer.m_178352_(msg.list, FriendlyByteBuf::m_130070_);
    }

    public static PacketSyncPlayers decode(FriendlyByteBuf buffer) {
        return new PacketSyncPlayers(buffer.m_178366_(FriendlyByteBuf::m_130277_));
    }

    public static void handle(PacketSyncPlayers msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player != null && LorvoliaAddons.isServerEnabled()) {
                check(player, msg.list);
            }
        });
        context.get().setPacketHandled(true);
    }

    // reports and kicks a player whose mods or resource packs ServerLinks blocks or does not allow
    public static void check(ServerPlayer player, List<String> entries) {
        if (!ServerLinks.checkEnabled.get() || PlayerExemptions.isExempt(player.m_142081_())) {
            return;
        }
        List<? extends String> allowedMods = ServerLinks.allowedMods.get();
        List<? extends String> allowedPacks = ServerLinks.allowedResourcePacks.get();
        Set<String> badMods = new TreeSet<>();
        Set<String> badPacks = new TreeSet<>();
        for (String entry : entries) {
            if (entry.startsWith(PACK_PREFIX)) {
                String pack = entry.substring(PACK_PREFIX.length());
                if (!allowedPacks.isEmpty() && !allowedPacks.contains(pack)) {
                    badPacks.add(pack);
                }
            } else if (ServerLinks.blockedMods.get().contains(entry) || !allowedMods.isEmpty() && !allowedMods.contains(entry)) {
                badMods.add(entry);
            }
        }
        if (badMods.isEmpty() && badPacks.isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        Long last = lastAlerts.get(player.m_142081_());
        if (last == null || now - last >= ServerLinks.cooldownSeconds.get() * 1000L) {
            lastAlerts.put(player.m_142081_(), now);
            DiscordAlerts.sendSuspiciousPlayerAlert(player, badMods, badPacks);
        }
        Set<String> bad = new TreeSet<>(badMods);
        bad.addAll(badPacks);
        TextComponent message = new TextComponent("§cNot allowed: §f" + String.join(", ", bad)
                + "\n§7Please remove them before connecting.");
        player.m_6352_(message, player.m_142081_());
        CompletableFuture.delayedExecutor(ServerLinks.warnDelaySeconds.get(), TimeUnit.SECONDS, player.f_8924_)
                .execute(() -> player.f_8906_.m_9942_(message));
    }
}
