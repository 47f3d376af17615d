/*
 * Server-side end-of-tick hook: when custom particles are allowed and LicenseState is active, it
 * looks for the infection effect on a living player, falls back to MobEffectRegistry.POISON, and
 * calls InfectionDamage.apply with the configured count on a random share of ticks.
 */
package addons;

import com.craftingdead.survival.world.effect.SurvivalMobEffects;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InfectionEffectHandler {

    private static final Random random = new Random();

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END || event.player.f_19853_.f_46443_) {
            return;
        }

        if (!ConfigOptions.config.allowCustomParticles.get()) return;
        if (!LicenseState.isActive()) return;

        Player player = event.player;

        // Unlike the bleeding handler, there is no m_5833_ check here.
        if (player.m_21224_()) return;

        MobEffectInstance infection =
                player.m_21124_(SurvivalMobEffects.INFECTION.get());

        // Infection takes precedence; the poison effect is looked up only when no infection
        // instance exists.
        if (infection == null) {
            infection = player.m_21124_(MobEffectRegistry.POISON.get());
        }

        if (infection == null) return;
        if (infection.m_19557_() <= 0) return;

        int chance = ConfigOptions.config.infectionParticleTickRate.get();
        int amount = ConfigOptions.config.infectionParticleCount.get();

        // A chance of 5 gives about one call every five ticks; a value of zero or less makes
        // nextInt throw.
        if (random.nextInt(chance) != 0) return;

        InfectionDamage.apply((ServerLevel) player.f_19853_, player, amount);
    }
}
