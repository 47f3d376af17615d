package addons;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class GrenadeParticles {
    public static ParticleProvider<SimpleParticleType> thrownExplosiveFlash(SpriteSet sprites) {
        return provider(sprites, 1.0F, 0.9F, 0.6F, 4);
    }

    public static ParticleProvider<SimpleParticleType> thrownExplosiveSmoke(SpriteSet sprites) {
        return provider(sprites, 0.3F, 0.3F, 0.3F, 60);
    }

    public static ParticleProvider<SimpleParticleType> c4Flash(SpriteSet sprites) {
        return provider(sprites, 1.0F, 0.8F, 0.5F, 5);
    }

    public static ParticleProvider<SimpleParticleType> c4Smoke(SpriteSet sprites) {
        return provider(sprites, 0.25F, 0.25F, 0.25F, 80);
    }

    public static ParticleProvider<SimpleParticleType> flashGrenadeAftersmoke(SpriteSet sprites) {
        return provider(sprites, 0.8F, 0.8F, 0.8F, 40);
    }

    public static ParticleProvider<SimpleParticleType> fireGrenadeFlash(SpriteSet sprites) {
        return provider(sprites, 1.0F, 0.6F, 0.2F, 4);
    }

    public static ParticleProvider<SimpleParticleType> fireGrenadeEmber(SpriteSet sprites) {
        return provider(sprites, 1.0F, 0.4F, 0.1F, 20);
    }

    public static ParticleProvider<SimpleParticleType> fireGrenadeSmoke(SpriteSet sprites) {
        return provider(sprites, 0.2F, 0.2F, 0.2F, 60);
    }

    static ParticleProvider<SimpleParticleType> provider(SpriteSet sprites, float red, float green, float blue, int lifetime) {
        return (type, level, x, y, z, xSpeed, ySpeed, zSpeed) -> new ColoredParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, red, green, blue, lifetime);
    }

    static class ColoredParticle extends TextureSheetParticle {
        ColoredParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed,
                        SpriteSet sprites, float red, float green, float blue, int lifetime) {
            super(level, x, y, z);
            this.f_107215_ = xSpeed;
            this.f_107216_ = ySpeed;
            this.f_107217_ = zSpeed;
            this.f_107225_ = lifetime;
            this.m_107253_(red, green, blue);
            this.m_108335_(sprites);
        }

        @Override
        public ParticleRenderType m_7556_() {
            return ParticleRenderType.f_107431_;
        }
    }
}
