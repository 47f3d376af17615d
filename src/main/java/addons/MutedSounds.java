package addons;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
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
    public static class MutedSoundInstance extends AbstractSoundInstance {
        private final float volumeInitial;

        public MutedSoundInstance(SoundInstance sound, int duration, boolean windCategory) {
            super(sound.m_7904_(), sound.m_8070_());
            this.volumeInitial = sound.m_7769_();
            this.f_119573_ = (windCategory ? WindSound.get() : StunSound.get()).getMutedVolume(duration, this.volumeInitial);
            this.f_119574_ = sound.m_7783_();
            this.f_119575_ = sound.m_7772_();
            this.f_119576_ = sound.m_7780_();
            this.f_119577_ = sound.m_7778_();
            this.f_119578_ = sound.m_7775_();
            this.f_119579_ = sound.m_7766_();
            this.f_119580_ = sound.m_7438_();
            this.f_119582_ = sound.m_7796_();
        }

        public float getVolumeInitial() {
            return this.volumeInitial;
        }
    }
}
