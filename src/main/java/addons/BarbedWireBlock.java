/*
 * Defines a block that acts on entities inside it through m_7892_. First it calls m_7601_ on the
 * entity with a fixed vector. Then, where level.f_46443_ is false and entity.m_6084_() is true, it
 * deals damagePerTick under CustomDamageSource.WIRED_BLOCK_DAMAGE and may add a bleeding effect.
 * Both numbers come from the constructor, so ModBlocks can register a plain and a reinforced
 * variant from this one class.
 */
package addons;

import com.craftingdead.core.world.effect.ModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.IForgeShearable;

import org.jetbrains.annotations.NotNull;

public class BarbedWireBlock extends Block implements IForgeShearable {

    /**
     * Amount passed to m_6469_ on each qualifying call. Zero or less skips the damage, but the
     * bleeding roll below still runs because it is checked separately.
     */
    private final float damagePerTick;
    /**
     * Probability compared with nextFloat() in 0..1. For example, 0.05 succeeds on about 5% of the
     * rolls.
     */
    private final float bleedingChance;

    public BarbedWireBlock(BlockBehaviour.Properties builder, float damagePerTick, float bleedingChance) {
        super(builder);
        this.damagePerTick = damagePerTick;
        this.bleedingChance = bleedingChance;
    }

    @Override
    public void m_7892_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, Entity entity) {
        entity.m_7601_(state, new Vec3(0.2F, 0.05F, 0.2F));
        // m_7601_ above runs on both sides; damage and bleeding run only past this check.
        if (!level.f_46443_ && entity.m_6084_()) {
            if(this.damagePerTick > 0)
                entity.m_6469_(CustomDamageSource.WIRED_BLOCK_DAMAGE, this.damagePerTick);
            if (this.bleedingChance > 0.0F && entity instanceof LivingEntity livingEntity) {
                // The roll happens only when f_19797_ is a multiple of 20. With chance 0.1, an
                // entity that stays in the block gets one roll per 20 steps of that counter, and
                // about one effect per 200 steps.
                if((entity.f_19797_ % 20 == 0) && level.f_46441_.nextFloat() < this.bleedingChance) {
                    // The duration of 999999 with amplifier 0 keeps the effect from running out
                    // soon after it is applied.
                    livingEntity.m_7292_(new MobEffectInstance(ModMobEffects.BLEEDING.get(), 999999, 0));
                }
            }
        }
    }
}
