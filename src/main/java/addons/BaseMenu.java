/*
 * Container menu with no slots of its own that keeps a player extension and an optional base
 * centre position. The four constructors all lead into the last one, which looks up the extension
 * from the inventory's player when needed and registers under MenuTypes.BASE_MENU. Whether the
 * menu stays valid depends on the position. Without one, the player must hold the recipe book.
 * With one, the player must be near a BaseCenterBlockEntity at that spot and pass
 * BaseCenterBlock.canAccess.
 */
package addons;

import com.craftingdead.core.world.entity.extension.PlayerExtension;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class BaseMenu extends AbstractContainerMenu {
    private final PlayerExtension<?> player;

    @Nullable
    private final BlockPos baseCenterPos;

    public BaseMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, null);
    }

    public BaseMenu(int containerId, Inventory inventory, @Nullable BlockPos baseCenterPos) {
        this(containerId, PlayerExtension.getOrThrow(inventory.f_35978_), baseCenterPos);
    }

    public BaseMenu(int containerId, PlayerExtension<?> player) {
        this(containerId, player, null);
    }

    public BaseMenu(int containerId, PlayerExtension<?> player, @Nullable BlockPos baseCenterPos) {
        super(MenuTypes.BASE_MENU.get(), containerId);
        this.player = player;
        // Null stays null, so m_7949_ is only called on a real position, and its result is what
        // gets stored.
        this.baseCenterPos = baseCenterPos == null ? null : baseCenterPos.m_7949_();
    }

    public PlayerExtension<?> getPlayer() {
        return this.player;
    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player player, int index) {
        // Always returns the empty stack, so this transfer hook never moves anything.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        if (this.baseCenterPos == null) {
            // With no base position, the only check is whether either held stack matches
            // ModItems2.recipeBook.
            return player.m_21205_().m_150930_(ModItems2.recipeBook.get())
                    || player.m_21206_().m_150930_(ModItems2.recipeBook.get());
        }
        if (player.f_19853_.m_7702_(this.baseCenterPos) instanceof BaseCenterBlockEntity blockEntity) {
            // The distance is taken to the block's centre and must be at most 64; e.g. position
            // (10, 64, -3) is measured as (10.5, 64.5, -2.5).
            return player.m_20275_(this.baseCenterPos.m_123341_() + 0.5D,
                    this.baseCenterPos.m_123342_() + 0.5D,
                    this.baseCenterPos.m_123343_() + 0.5D) <= 64.0D
                    && BaseCenterBlock.canAccess(player, blockEntity);
        }
        // Any other block entity at the position, or none at all, makes the menu invalid.
        return false;
    }
}
