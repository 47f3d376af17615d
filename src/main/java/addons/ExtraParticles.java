package addons;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class ExtraParticles {
    public static ParticleProvider<SimpleParticleType> provider(SpriteSet sprites) {
        return GrenadeParticles.provider(sprites, 0.7F, 0.7F, 0.7F, 200);
    }
}
