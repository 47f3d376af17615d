// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected final SoundSource f_119571_;
    protected final ResourceLocation f_119572_;
    protected float f_119573_ = 1.0F;
    protected float f_119574_ = 1.0F;
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;
    protected boolean f_119582_;

    protected AbstractSoundInstance(SoundEvent sound, SoundSource source) {
        this(sound.m_11660_(), source);
    }

    protected AbstractSoundInstance(ResourceLocation location, SoundSource source) {
        this.f_119572_ = location;
        this.f_119571_ = source;
    }

    public ResourceLocation m_7904_() {
        return f_119572_;
    }

    public WeighedSoundEvents m_6775_(SoundManager manager) {
        return manager.m_120384_(f_119572_);
    }

    public SoundSource m_8070_() {
        return f_119571_;
    }

    public boolean m_7775_() {
        return f_119578_;
    }

    public boolean m_7796_() {
        return f_119582_;
    }

    public int m_7766_() {
        return f_119579_;
    }

    public float m_7769_() {
        return f_119573_;
    }

    public float m_7783_() {
        return f_119574_;
    }

    public double m_7772_() {
        return f_119575_;
    }

    public double m_7780_() {
        return f_119576_;
    }

    public double m_7778_() {
        return f_119577_;
    }

    public SoundInstance.Attenuation m_7438_() {
        return f_119580_;
    }
}
