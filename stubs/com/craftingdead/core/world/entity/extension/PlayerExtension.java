// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.entity.extension;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface PlayerExtension<E extends Player> extends LivingExtension<E, PlayerHandler>, PlayerHandler {
    @Nullable
    @SuppressWarnings("unchecked")
    static <E extends Player> PlayerExtension<E> get(E player) {
        return (PlayerExtension<E>) LivingExtension.get(player);
    }

    static <E extends Player> PlayerExtension<E> getOrThrow(E player) {
        var extension = get(player);
        if (extension == null) {
            throw new IllegalStateException("Missing player extension");
        }
        return extension;
    }

    ItemStack getHandcuffs();

    void setHandcuffs(ItemStack handcuffs);

    default boolean isHandcuffed() {
        return !this.getHandcuffs().m_41619_();
    }

    boolean isCombatModeEnabled();

    void setCombatModeEnabled(boolean combatModeEnabled);
}
