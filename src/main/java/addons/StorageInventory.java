/*
 * Holds a fixed 54-slot item handler whose every slot change sets the dirty flag, and saves or
 * loads its contents as NBT.
 */
package addons;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.items.ItemStackHandler;

public class StorageInventory {
    private final ItemStackHandler items = new ItemStackHandler(54) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }
    };

    private boolean dirty = false;

    public ItemStackHandler getItems() {
        return items;
    }

    public void setChanged() {
        dirty = true;
    }

    public CompoundTag save() {
        return items.serializeNBT();
    }

    /**
     * Copies only slots both handlers have, so extra saved slots are dropped and slots past the
     * saved count keep their stacks; each copied slot sets dirty.
     */
    public void load(CompoundTag tag) {
        ItemStackHandler newHandler = new ItemStackHandler();
        newHandler.deserializeNBT(tag);

        for (int i = 0; i < newHandler.getSlots(); i++) {
            if (i < items.getSlots()) {
                items.setStackInSlot(i, newHandler.getStackInSlot(i));
            }
        }
    }


    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean value) {
        dirty = value;
    }
}
