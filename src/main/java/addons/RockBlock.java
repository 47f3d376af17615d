/*
 * Makes a small waterloggable rock that, through WaterloggedDropBlock, gives ModItems2.stonePebble
 * when a player uses it. When a use removes it on the server, it also deletes its entry under the
 * key "rock" in WorldBlockData for the containing chunk and then calls
 * RockBlockHooks.onRockRemoved.
 */
package addons;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class RockBlock extends WaterloggedDropBlock {

    public RockBlock(BlockBehaviour.Properties property) {
        super(property, ModItems2.stonePebble);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        // SHAPE is moved by the Vec3 that m_60824_ returns for this state and position, so one
        // fixed box can sit differently from position to position.
        Vec3 vec3 = pState.m_60824_(pLevel, pPos);
        return SHAPE.m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
    }

    @Override
    protected void handleBlockRemoval(ServerLevel level, BlockPos pos) {
        // The chunk is looked up only to supply the key that WorldBlockData stores rock entries
        // under.
        LevelChunk chunk = level.m_46745_(pos);

        WorldBlockData data = WorldBlockData.getOrCreate(level);
        data.removeBlock("rock", chunk.m_7697_(), pos);

        RockBlockHooks.onRockRemoved();
    }

    /**
     * Built once from x 3.4–11, y 0–3 and z 5–11, and shared by every rock.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(3.4, 0.0, 5.0, 11.0, 3.0, 11.0);
}
