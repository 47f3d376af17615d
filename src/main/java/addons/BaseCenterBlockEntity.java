/*
 * Block entity that keeps an owner profile, saves it under the "Owner" compound key, reads it
 * back, and acts as a MenuProvider that opens a BaseMenu bound to its own position f_58858_.
 * m_183515_ writes both the saved tag and the tag built by m_5995_, and handleUpdateTag passes
 * incoming tags to m_142466_. Saving, the data packet and updates therefore all use the same
 * "Owner" layout.
 */
package addons;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseCenterBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Null until an owner is set or read; while it is null, m_183515_ writes no "Owner" entry.
     */
    private GameProfile ownerId;

    public BaseCenterBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityRegistry.BASE_CENTER.get(), pos, state);
    }

    public void setOwnerId(GameProfile owner) {
        this.ownerId = owner;
        // After storing the owner, m_6596_ always runs. m_7260_ is called only when f_58857_ is
        // present and m_5776_ is false, with the current state passed as both state arguments and
        // flag 3. With f_58857_ null the owner is still kept.
        this.m_6596_();
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }
    public GameProfile getOwnerId() {
        return ownerId;
    }

    @Override
    public void m_142466_(@NotNull CompoundTag nbt) {
        super.m_142466_(nbt);
        // The owner is replaced only when "Owner" holds a compound; a missing or differently typed
        // entry leaves the previous value, possibly null, in place.
        if (nbt.m_128425_("Owner", Tag.TAG_COMPOUND)) {
            ownerId = NbtUtils.m_129228_(nbt.m_128469_("Owner"));
        }
    }

    @Override
    public void m_183515_(@NotNull CompoundTag nbt) {
        super.m_183515_(nbt);
        if (ownerId != null) {
            nbt.m_128365_("Owner", NbtUtils.m_129230_(new CompoundTag(), ownerId));
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_183216_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        // Runs the save method on an empty tag, so the result carries the owner in the same form
        // as a save.
        CompoundTag nbt = new CompoundTag();
        m_183515_(nbt);
        return nbt;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        this.m_142466_(tag);
    }

    @Override
    public @NotNull Component m_5446_() {
        return new TranslatableComponent("container.base_center_title");
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int id, @NotNull Inventory inventory, @NotNull Player player) {
        return new BaseMenu(id, inventory, this.f_58858_);
    }
}
