package addons;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

public class RandomRespawnTeleporter {

    private static final int FALL_TICKS = 20 * 60 * 5;

    public static void teleportToRandomRespawn(ServerPlayer player) {
        RespawnPoints.getRandomRespawn(RespawnPoints.getWorldFolder(player)).ifPresent(point -> {
            player.m_6021_(point.getX() + 0.5D, point.getY(), point.getZ() + 0.5D);
            player.m_7292_(new MobEffectInstance(MobEffectRegistry.PARACHUTE.get(), FALL_TICKS));
            player.m_7292_(new MobEffectInstance(MobEffectRegistry.WIND_HOWL.get(), FALL_TICKS));
        });
    }
}
