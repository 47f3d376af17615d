/*
 * A 54-slot vault menu laid out above the player's 27 main slots and 9 hotbar slots, for 90 menu
 * slots in all. On the client, the vault slots wrap an empty 54-slot handler. On the server, they
 * wrap the target player's BACKEND capability items, or a handler passed in directly along with
 * its owner id and a close callback. otherVault records whether the viewer differs from the owner,
 * which selects the permission that keeps the menu valid for a server player. m_7648_ moves stacks
 * between the first 54 slots and the rest, and closing runs the callback after the base close
 * logic.
 */
package addons;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class VaultMenu extends AbstractContainerMenu {

    private final ItemStackHandler inventory;
    private final Runnable closeAction;
    private final boolean otherVault;

    public VaultMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, inventory.f_35978_);
    }

    public VaultMenu(int containerId, Inventory inventory, Player target) {
        super(MenuTypes.VAULT_MENU.get(), containerId);
        // No close callback is needed on this path.
        this.closeAction = () -> {
        };
        // Comparing the viewer's and the target's ids decides own versus other vault, which later
        // picks the permission.
        this.otherVault = !inventory.f_35978_.m_142081_().equals(target.m_142081_());

        // The client side gets a fresh handler of the same size.
        if (inventory.f_35978_.f_19853_.f_46443_) {
            this.inventory = new ItemStackHandler(54);
        } else {
            // On the server, a target without the capability throws IllegalStateException naming
            // the target, so the menu is never built without vault items.
            this.inventory = target.getCapability(Capabilities.BACKEND)
                    .orElseThrow(() -> new IllegalStateException(
                            "Vault missing on server for target: " + target.m_7755_().getString()))
                    .getItems();
        }

        this.setupSlots(inventory);
    }

    public VaultMenu(int containerId, Inventory inventory,
                     ItemStackHandler vaultInventory, UUID ownerId, Runnable closeAction) {
        super(MenuTypes.VAULT_MENU.get(), containerId);
        this.inventory = vaultInventory;
        this.otherVault = !inventory.f_35978_.m_142081_().equals(ownerId);
        // This callback runs from m_6877_ when the menu closes.
        this.closeAction = closeAction;
        this.setupSlots(inventory);
    }

    /**
     * Builds the menu for the opening player's own vault, then reads one value from the buffer,
     * which is not passed on.
     */
    public VaultMenu(int containerId, Inventory inventory, FriendlyByteBuf buffer) {
        this(containerId, inventory, inventory.f_35978_);
        buffer.m_130259_();
    }

    private void setupSlots(Inventory inventory) {
        int rows = 6;
        // Vault slot i sits at column i % 9 and row i / 9, spaced 18 units apart; e.g. index 10 is
        // at (26, 36). These become menu slots 0 to 53.
        for (int index = 0; index < rows * 9; ++index) {
            this.m_38897_(new SlotItemHandler(this.inventory, index,
                    8 + index % 9 * 18, 18 + index / 9 * 18));
        }
        // The player area moves down by two rows' height (36) for the six-row vault, which puts
        // the main rows at y 139, 157 and 175.
        int yOffset = (rows - 4) * 18;
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Inventory indices 9 to 35 are the main rows and become menu slots 54 to 80.
                this.m_38897_(new Slot(inventory, column + row * 9 + 9,
                        8 + column * 18, 103 + row * 18 + yOffset));
            }
        }
        for (int column = 0; column < 9; ++column) {
            // Inventory indices 0 to 8 form the bottom row at y 197 and become menu slots 81 to
            // 89.
            this.m_38897_(new Slot(inventory, column, 8 + column * 18, 161 + yOffset));
        }
    }

    public ItemStackHandler getInventory() {
        return this.inventory;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Server players need the own-vault or other-vault permission from their command source;
        // any other player always passes.
        if (player instanceof final ServerPlayer serverPlayer) {
            final CommandSourceStack source = serverPlayer.m_20203_();
            return this.otherVault
                    ? ModCommands.hasPermission(source, CommandPermissions.ACCESS_OTHER_VAULT)
                    : ModCommands.hasPermission(source, CommandPermissions.ACCESS_OWN_VAULT);
        }
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemStackCopy = ItemStack.f_41583_;
        final Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return itemStackCopy;
        }
        final ItemStack itemStack = slot.m_7993_();
        itemStackCopy = itemStack.m_41777_();
        // This must match the vault slot count from setupSlots so that the index split is right.
        int containerSize = 54;
        if (index < containerSize) {
            // A stack in a vault slot moves into player slots 54 to 89, and one in a player slot
            // moves into vault slots 0 to 53. If m_38903_ reports failure, the empty stack is
            // returned.
            if (!this.m_38903_(itemStack, containerSize, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(itemStack, 0, containerSize, false)) {
            return ItemStack.f_41583_;
        }
        // itemStack is the slot's own stack and is changed by the move. An emptied one is replaced
        // with the empty stack; otherwise m_6654_ is called on the slot.
        if (itemStack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // Returns a copy of the stack as it was before the move.
        return itemStackCopy;
    }

    @Override
    public void m_6877_(Player player) {
        // Base close handling runs before the callback.
        super.m_6877_(player);
        this.closeAction.run();
    }
}
