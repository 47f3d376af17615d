package addons;

import com.mojang.math.Vector3f;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class StatusDamage {

    private static final DustParticleOptions PARTICLE = new DustParticleOptions(new Vector3f(0.8F, 0.35F, 0.65F), 1.0F);

    public static void apply(ServerLevel level, Player player, int amount) {
        level.m_8767_(PARTICLE, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5D, player.m_20189_(),
                amount, 0.3D, 0.4D, 0.3D, 0.0D);
    }
}
