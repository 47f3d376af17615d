package addons;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class MutedSounds {
    // Ticks over which muffled sounds come back before the effect ends.
    private static final int FADE_TICKS = 40;

    // The wind or ringing heard while the effect lasts; it mutes other sounds by its strength.
    public abstract static class MutedSound extends AbstractTickableSoundInstance {
        private final RegistryObject<MobEffect> effect;
        private final float strength;

        protected MutedSound(SoundEvent sound, RegistryObject<MobEffect> effect, float strength) {
            super(sound, SoundSource.MASTER);
            this.effect = effect;
            this.strength = strength;
            this.f_119578_ = true;
            this.f_119582_ = true;
            this.f_119580_ = SoundInstance.Attenuation.NONE;
        }

        public float getMutedVolume(int duration, float initialVolume) {
            return initialVolume * (1.0F - this.strength * Math.min(duration, FADE_TICKS) / FADE_TICKS);
        }

        @Override
        public void m_7788_() {
            var player = Minecraft.m_91087_().f_91074_;
            if (player == null || !player.m_21023_(this.effect.get())) {
                this.m_119609_();
            }
        }
    }

    public static class WindSound extends MutedSound {
        private static WindSound instance;

        public WindSound() {
            super(CuttingSounds.WIND_HOWL.get(), MobEffectRegistry.WIND_HOWL, 0.6F);
            instance = this;
        }

        public static WindSound get() {
            return instance != null ? instance : new WindSound();
        }
    }

    public static class StunSound extends MutedSound {
        private static StunSound instance;

        public StunSound() {
            super(CuttingSounds.STUN_RING.get(), MobEffectRegistry.DEAFENED, 0.9F);
            instance = this;
        }

        public static StunSound get() {
            return instance != null ? instance : new StunSound();
        }
    }

    // A sound that starts while the wind or the ringing lasts, played at the muffled volume.
    public static class MutedSoundInstance implements SoundInstance {
        private final SoundInstance sound;
        private final int duration;
        private final boolean windCategory;

        public MutedSoundInstance(SoundInstance sound, int duration, boolean windCategory) {
            this.sound = sound;
            this.duration = duration;
            this.windCategory = windCategory;
        }

        public float getVolumeInitial() {
            return this.sound.m_7769_();
        }

        @Override
        public float m_7769_() {
            var muted = this.windCategory ? WindSound.get() : StunSound.get();
            return muted.getMutedVolume(this.duration, this.getVolumeInitial());
        }

        @Override
        public ResourceLocation m_7904_() {
            return this.sound.m_7904_();
        }

        @Override
        public WeighedSoundEvents m_6775_(SoundManager manager) {
            return this.sound.m_6775_(manager);
        }

        @Override
        public SoundSource m_8070_() {
            return this.sound.m_8070_();
        }

        @Override
        public boolean m_7775_() {
            return this.sound.m_7775_();
        }

        @Override
        public boolean m_7796_() {
            return this.sound.m_7796_();
        }

        @Override
        public int m_7766_() {
            return this.sound.m_7766_();
        }

        @Override
        public float m_7783_() {
            return this.sound.m_7783_();
        }

        @Override
        public double m_7772_() {
            return this.sound.m_7772_();
        }

        @Override
        public double m_7780_() {
            return this.sound.m_7780_();
        }

        @Override
        public double m_7778_() {
            return this.sound.m_7778_();
        }

        @Override
        public Attenuation m_7438_() {
            return this.sound.m_7438_();
        }
    }
}
