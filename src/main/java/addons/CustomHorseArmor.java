/*
 * Horse armor item that carries its own texture plus damage-reduction, speed and jump values,
 * which other code reads through the HorseArmorStats getters.
 */
package addons;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.NotNull;

public class CustomHorseArmor extends HorseArmorItem implements HorseArmorStats {
    private final ResourceLocation texture;
    private final float damageReduction;
    private final float speedBonus;
    private final float jumpBonus;

    public CustomHorseArmor(float damageReduction, String textureName, float speedBonus, float jumpBonus, Item.Properties pProperties) {
        // Builds the texture location in the tcdeuaddons namespace from textureName; for example
        // "gold" gives textures/entity/horse/armor/horse_armor_gold.png.
        this(damageReduction, new ResourceLocation("tcdeuaddons", "textures/entity/horse/armor/horse_armor_" + textureName + ".png"), speedBonus, jumpBonus, pProperties);
    }

    public CustomHorseArmor(float damageReduction, ResourceLocation texture, float speedBonus, float jumpBonus, Item.Properties pProperties) {
        // The superclass gets 0 as its armor value, while the armor's real damageReduction is kept
        // in its own field and served by getDamageReduction.
        super(0, texture, pProperties.m_41487_(1));
        this.damageReduction = damageReduction;
        this.texture = texture;
        this.speedBonus = speedBonus;
        this.jumpBonus = jumpBonus;
    }

    @Override
    @NotNull
    public ResourceLocation m_41367_() {
        // Returns the stored texture, the same location passed to the superclass constructor.
        return this.texture;
    }

    @Override
    public float getDamageReduction() {
        return damageReduction;
    }

    @Override
    public float getSpeedBonus() {
        return speedBonus;
    }

    @Override
    public float getJumpBonus() {
        return jumpBonus;
    }
}
