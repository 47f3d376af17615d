// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

// Real CD extends the vanilla Zombie; the mod only names the types.
public class AdvancedZombie extends Monster {
    public AdvancedZombie(EntityType<? extends AdvancedZombie> type, Level level) {
        super(type, level);
    }
}
