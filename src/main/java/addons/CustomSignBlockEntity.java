/*
 * SignBlockEntity subclass that keeps the parent's behaviour but overrides m_58903_ to report
 * SIGN_BLOCK from BlockEntityRegistry, the type registered for the two custom sign blocks.
 */
package addons;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class CustomSignBlockEntity extends SignBlockEntity {

    public CustomSignBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public @NotNull BlockEntityType<?> m_58903_() {
        return BlockEntityRegistry.SIGN_BLOCK.get();
    }
}
