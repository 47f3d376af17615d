package addons;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.entity.Entity;

public class CustomDamageSource extends DamageSource {
    private static final String GRENADE_TYPE = "grenade";

    public static final DamageSource WIRED_BLOCK_DAMAGE = new CustomDamageSource("wired_block");
    public static final DamageSource POISON_DAMAGE = new CustomDamageSource("poison");
    public CustomDamageSource(String type) {
        super(type);
    }

    public static DamageSource causeGrenade(GrenadeEntity grenade, @Nullable Entity causingEntity) {
        return (new IndirectEntityDamageSource(GRENADE_TYPE, grenade, causingEntity)).m_19375_();
    }

    public static boolean isGrenade(DamageSource damageSource) {
        return GRENADE_TYPE.equals(damageSource.m_19385_());
    }

}
