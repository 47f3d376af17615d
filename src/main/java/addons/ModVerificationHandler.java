/*
 * Challenge-response check of connected players: each non-exempt player is sent a random nonce in
 * a ChallengePacket at login and again every 45 seconds, and the challenge expires after a
 * configured timeout. Two static maps keyed by UUID hold the open challenge and the earliest time
 * the next one may be sent. getChallenge, removeChallenge and deferChallenge let other code read
 * or close a challenge and push back the next one. Each server tick sends the challenges that are
 * due, and for any challenge still open past its expiry it clears the player's state and sends the
 * failure text through f_8906_.m_9942_.
 */
package addons;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ModVerificationHandler {
    private static final SecureRandom random = new SecureRandom();

    /**
     * Open challenge per UUID; while a player has an entry here, no new challenge is sent.
     */
    private static final Map<UUID, Challenge> challenges = new HashMap<>();

    /**
     * 45 000 ms, that is 45 s between challenges, counted from when one is sent or deferred.
     */
    private static final long CHALLENGE_INTERVAL_MILLIS = 45_000L;

    /**
     * Earliest send time in ms; a missing entry defaults to 0, so the first tick sends right away.
     */
    private static final Map<UUID, Long> nextChallengeTimes = new HashMap<>();

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) return;
        if (!ServerLinks.checkEnabled.get()) return;

        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (PlayerExemptions.isExempt(player.m_142081_())) return;
        sendChallenge(player);
        nextChallengeTimes.put(player.m_142081_(), System.currentTimeMillis() + CHALLENGE_INTERVAL_MILLIS);
    }
    @SubscribeEvent
    public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Clears both maps on logout so a returning player starts fresh.
        challenges.remove(event.getEntity().m_142081_());
        nextChallengeTimes.remove(event.getEntity().m_142081_());
    }
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // This runs before the phase check, so on every tick while checks are off all open
        // challenges are dropped and nobody is timed out.
        if (!ServerLinks.checkEnabled.get() || !LorvoliaAddons.isServerEnabled()) {
            challenges.clear();
            nextChallengeTimes.clear();
            return;
        }
        if (event.phase != TickEvent.Phase.END) return;
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        long now = System.currentTimeMillis();

        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            UUID uuid = player.m_142081_();

            if (PlayerExemptions.isExempt(uuid)) {
                challenges.remove(uuid);
                nextChallengeTimes.remove(uuid);
                continue;
            }

            if (challenges.containsKey(uuid)) continue; // already has active challenge

            long nextTime = nextChallengeTimes.getOrDefault(uuid, 0L);
            // Example: a challenge is sent at t=0 and removed at t=3000; at t=45000, now >=
            // nextTime and a new one goes out.
            if (now >= nextTime) {
                sendChallenge(player);
                nextChallengeTimes.put(uuid, now + CHALLENGE_INTERVAL_MILLIS);
            }
        }

        List<UUID> expired = new ArrayList<>();
        // Iterates over a copy and collects the keys first, so entries are not removed from the
        // map while it is being iterated.
        for (Map.Entry<UUID, Challenge> entry : new ArrayList<>(challenges.entrySet())) {
            UUID uuid = entry.getKey();
            Challenge chal = entry.getValue();
            if (now >= chal.expireTime()) {
                expired.add(uuid);
            }
        }

        for (UUID uuid : expired) {
            challenges.remove(uuid);
            nextChallengeTimes.remove(uuid);
            // A player who has already left is skipped, but the entries are still removed.
            ServerPlayer player = server.m_6846_().m_11259_(uuid);
            if (player != null) {
                player.f_8906_.m_9942_(
                        new TextComponent("§cMod verification failed.\n§7Please use the official server modpack.")
                );
            }
        }
    }
    private static void sendChallenge(ServerPlayer player) {
        byte[] nonceBytes = new byte[32];
        random.nextBytes(nonceBytes);

        String nonce = Base64.getEncoder().encodeToString(nonceBytes);

        // A timeout of 30 makes the challenge expire 30 000 ms after it was sent.
        long expiresAt = System.currentTimeMillis()
                + ServerLinks.challengeTimeoutSeconds.get() * 1000L;

        // put replaces any earlier challenge for the same player.
        challenges.put(player.m_142081_(), new Challenge(nonce, expiresAt));

        NetworkHandler.PLAY.getSimpleChannel().send(
                PacketDistributor.PLAYER.with(() -> player),
                new ChallengePacket(nonce)
        );
    }
    public record Challenge(String nonce, long expireTime) {}

    public static Challenge getChallenge(UUID uuid) {
        return challenges.get(uuid);
    }

    public static void removeChallenge(UUID uuid) {
        challenges.remove(uuid);
    }

    /**
     * Moves the next send to 45 s from now and leaves any open challenge as it is.
     */
    public static void deferChallenge(UUID uuid) {
        nextChallengeTimes.put(uuid, System.currentTimeMillis() + CHALLENGE_INTERVAL_MILLIS);
    }

}
