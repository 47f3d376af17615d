/*
 * Server-side end-of-tick hook: when custom particles are allowed and LicenseCheck.isLicensed is
 * true, a living player carrying MobEffects.f_19605_ gets StatusDamage.apply called with the
 * configured regeneration count on a random share of ticks.
 */
package addons;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class StatusEffectHandler {

    private static final Random random = new Random();

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if (event.phase != TickEvent.Phase.END || event.player.f_19853_.f_46443_) {
            return;
        }

        if (!ConfigOptions.config.allowCustomParticles.get()) return;
        if (!LicenseCheck.isLicensed()) return;

        Player player = event.player;

        if (player.m_21224_()) return;

        MobEffectInstance status =
                player.m_21124_(MobEffects.f_19605_);

        if (status == null) return;
        if (status.m_19557_() <= 0) return;

        int chance = ConfigOptions.config.regenerationParticleTickRate.get();
        int amount = ConfigOptions.config.regenerationParticleCount.get();

        // A chance of 10 gives about one call every ten ticks; the value must be at least 1 or
        // nextInt throws.
        if (random.nextInt(chance) != 0) return;

        StatusDamage.apply((ServerLevel) player.f_19853_, player, amount);
    }
}
