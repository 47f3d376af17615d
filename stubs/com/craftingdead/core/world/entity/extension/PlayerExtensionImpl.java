// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.entity.extension;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerExtensionImpl<E extends Player> extends BaseLivingExtension<E, PlayerHandler>
        implements PlayerExtension<E> {
    private ItemStack handcuffs = ItemStack.f_41583_;
    private boolean combatModeEnabled;

    PlayerExtensionImpl(E entity) {
        super(entity);
    }

    @Override
    public ItemStack getHandcuffs() {
        return this.handcuffs;
    }

    @Override
    public void setHandcuffs(ItemStack handcuffs) {
        this.handcuffs = handcuffs;
    }

    @Override
    public boolean isCombatModeEnabled() {
        return this.combatModeEnabled;
    }

    @Override
    public void setCombatModeEnabled(boolean combatModeEnabled) {
        this.combatModeEnabled = combatModeEnabled;
    }
}
