package addons;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class ItemParticles {
    public static ParticleProvider<SimpleParticleType> military(SpriteSet sprites) {
        return GrenadeParticles.provider(sprites, 0.3F, 0.45F, 0.2F, 100);
    }

    public static ParticleProvider<SimpleParticleType> medical(SpriteSet sprites) {
        return GrenadeParticles.provider(sprites, 0.8F, 0.15F, 0.15F, 100);
    }
}
