/*
 * Runs on the server at the end of each player tick and, for a living player carrying the bleeding
 * effect, calls BleedingDamage.apply with the configured amount on a random share of ticks. It
 * returns early unless both the addon's server side and custom particles are enabled.
 */
package addons;

import com.craftingdead.core.world.effect.ModMobEffects;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BleedingEffectHandler {

    private static final Random random = new Random();

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Only the END phase gets through, and a level whose f_46443_ flag is set returns here;
        // the cast to ServerLevel further down depends on this guard.
        if (event.phase != TickEvent.Phase.END || event.player.f_19853_.f_46443_) {
            return;
        }

        if (!LorvoliaAddons.isServerEnabled()) return;

        if (!ConfigOptions.config.allowCustomParticles.get()) return;

        Player player = event.player;

        if (player.m_21224_()) return;
        if (player.m_5833_()) return;

        MobEffectInstance bleeding =
                player.m_21124_(ModMobEffects.BLEEDING.get());

        if (bleeding == null) return;
        if (bleeding.m_19557_() <= 0) return;

        int chance = ConfigOptions.config.bleedingParticleTickRate.get();
        int amount = ConfigOptions.config.bleedingParticleCount.get();

        // nextInt throws for a chance of zero or less; with a chance of 20 about one tick in 20
        // reaches apply, and with 1 every tick does.
        if (random.nextInt(chance) != 0) return;

        BleedingDamage.apply((ServerLevel) player.f_19853_, player, amount);
    }
}
