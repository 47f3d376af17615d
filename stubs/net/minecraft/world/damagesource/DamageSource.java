// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    public final String f_19326_;
    private boolean explosion;

    public DamageSource(String msgId) {
        this.f_19326_ = msgId;
    }

    public static DamageSource m_19370_(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    public String m_19385_() { return f_19326_; }
    @Nullable
    public Entity m_7639_() { return null; }
    @Nullable
    public Entity m_7640_() { return null; }
    public boolean m_19372_() { return explosion; }

    public DamageSource m_19375_() {
        explosion = true;
        return this;
    }

    @Override
    public String toString() { return "DamageSource (" + f_19326_ + ")"; }
}
