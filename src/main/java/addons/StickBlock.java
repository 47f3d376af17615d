package addons;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class StickBlock extends WaterloggedDropBlock {

    public StickBlock(BlockBehaviour.Properties property) {
        super(property, ModItems2.stick);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    protected void handleBlockRemoval(ServerLevel level, BlockPos pos) {
        WorldBlockData.getOrCreate(level).removeBlock(StickSpawner.STICK_KEY, level.m_46745_(pos).m_7697_(), pos);
    }

    private static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 2.0, 15.0);
}
