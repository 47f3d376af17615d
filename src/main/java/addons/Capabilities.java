package addons;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Holds the one capability this mod exposes and the provider that attaches a StorageInventory and
 * saves it with its holder.
 */
public class Capabilities {
    public static Capability<StorageInventory> BACKEND = CapabilityManager.get(new CapabilityToken<>() { });

    /**
     * Each Provider owns exactly one StorageInventory, and every capability query returns that
     * same instance.
     */
    public static class Provider implements ICapabilitySerializable<CompoundTag> {

        private final StorageInventory backend;
        private final LazyOptional<StorageInventory> opt;

        public Provider() {
            backend = new StorageInventory();
            // A single LazyOptional is reused so every caller sees the same backend object.
            opt = LazyOptional.of(() -> backend);
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // The side is ignored. Any other capability type gets an empty optional.
            return cap == BACKEND ? opt.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            return backend.save();
        }

        @Override
        public void deserializeNBT(final CompoundTag nbt) {
            backend.load(nbt);
        }
    }
}
