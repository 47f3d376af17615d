// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected final Entity entity;

    public EntityDamageSource(String msgId, Entity entity) {
        super(msgId);
        this.entity = entity;
    }

    @Override
    @Nullable
    public Entity m_7639_() { return entity; }
    @Override
    @Nullable
    public Entity m_7640_() { return entity; }
}
