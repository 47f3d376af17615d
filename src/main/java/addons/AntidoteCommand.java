/*
 * Registers an antidote command that removes the bleeding, infection and broken-leg effects from
 * the calling player and then starts a five-minute per-player cooldown. The cooldown table is a
 * static map shared by every call, so it lasts as long as the class is loaded.
 */
package addons;

import com.craftingdead.core.world.effect.ModMobEffects;
import com.craftingdead.survival.world.effect.SurvivalMobEffects;
import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

public class AntidoteCommand
{
    /**
     * Maps a player UUID to the epoch-millisecond time that player's cooldown ends. Entries are
     * never removed here, only overwritten on the next successful use, so an expired entry simply
     * fails the remaining > 0 test.
     */
    private static final HashMap<UUID, Long> cooldowns = new HashMap<>();
    /**
     * 5 × 60 × 1000 = 300000 ms, and the long suffix keeps the product in long arithmetic.
     */
    private static final long COOLDOWN_MILLIS = 5 * 60 * 1000L;

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("antidote")
                        .requires(source -> ModCommands.hasPermission(source, CommandPermissions.ANTIDOTE))
                        .executes(context -> {
                            // Returns 0 with no message when the license check fails, before any
                            // cooldown is read or written.
                            if (!LicenseCheck.isLicensed()) return 0;
                            ServerPlayer player = context.getSource().m_81375_();
                            UUID uuid = player.m_142081_();
                            long now = System.currentTimeMillis();

                            // Check cooldown
                            if (cooldowns.containsKey(uuid)) {
                                long cooldownEnd = cooldowns.get(uuid);
                                long remaining = (cooldownEnd - now);
                                if (remaining > 0) {
                                    // Both parts truncate. For example, 125400 ms left is 125
                                    // whole seconds, shown as 2min 5s.
                                    long mins = (remaining / 1000) / 60;
                                    long secs = (remaining / 1000) % 60;
                                    player.m_5661_(new TextComponent("§8§l[§4§l!§8§l] §c§lWarning! §cOn cooldown for another §c" + mins + "min " + secs + "s."), false);
                                    return 0;
                                }
                            }

                            // Remove effects
                            player.m_21195_(ModMobEffects.BLEEDING.get());
                            player.m_21195_(SurvivalMobEffects.INFECTION.get());
                            player.m_21195_(SurvivalMobEffects.BROKEN_LEG.get());

                            // Set cooldown on success
                            cooldowns.put(uuid, now + COOLDOWN_MILLIS);

                            player.m_5661_(new TextComponent("§8§l[§a§l✔§8§l] §7Injuries cured."), false);
                            return 1;
                        })
        );
    }
}
