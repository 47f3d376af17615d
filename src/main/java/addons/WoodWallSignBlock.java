/*
 * A wall-mounted sign that keeps WallSignBlock's behaviour except the block entity it creates.
 * m_142194_ returns a CustomSignBlockEntity for the given position and state, matching
 * WoodSignBlock so both sign forms use one entity type.
 */
package addons;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.jetbrains.annotations.NotNull;

public class WoodWallSignBlock extends WallSignBlock {
    public WoodWallSignBlock(BlockBehaviour.Properties properties, WoodType type) {
        super(properties, type);
    }

    @Override
    public @NotNull BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // A fresh entity for each call, built from the position and state passed in.
        return new CustomSignBlockEntity(pos, state);
    }
}
