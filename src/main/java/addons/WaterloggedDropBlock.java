/*
 * Base class for small blocks that carry a WATERLOGGED flag and, when a player uses them on the
 * server, give that player a random stack of a supplied item and then remove themselves. Placement
 * sets the flag from the fluid at the target spot, and neighbour updates reschedule water while
 * the flag is set. m_6861_ drops the block when m_7898_ fails; that check looks only at the block
 * beneath. Subclasses react to removal through handleBlockRemoval, which runs after the block has
 * been replaced.
 */
package addons;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class WaterloggedDropBlock extends Block implements SimpleWaterloggedBlock {

    /**
     * Held as a supplier, so the item is fetched at each use rather than when the block is
     * constructed.
     */
    private final Supplier<Item> dropItem;

    public WaterloggedDropBlock(BlockBehaviour.Properties properties, Supplier<Item> dropItem) {
        super(properties);
        this.dropItem = dropItem;
        // The default state has WATERLOGGED false; m_61124_ accepts it only because m_7926_
        // declares the property.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Override
    public @NotNull FluidState m_5888_(BlockState pState) {
        // When the flag is set, the fluid reported is from m_76068_(false) on Fluids.f_76193_;
        // otherwise the parent decides.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        FluidState fluidState = ctx.m_43725_().m_6425_(ctx.m_8083_());
        // The flag is true only when the fluid at the target is exactly Fluids.f_76193_; any other
        // fluid leaves it false.
        return Objects.requireNonNull(super.m_5573_(ctx)).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public @NotNull BlockState m_7417_(BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState,
                                          @NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // While waterlogged, every neighbour change schedules a fluid tick here, with the
            // delay from m_6718_.
            pLevel.m_186469_(pPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public boolean m_7898_(@NotNull BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // Survival depends only on the block directly below, from m_7495_, tested through
        // canSurviveOn.
        return this.canSurviveOn(level, blockpos, level.m_8055_(blockpos));
    }

    public boolean canSurviveOn(LevelReader level, BlockPos pos, BlockState blockState) {
        // Public so a support can be tested without placing the block. It passes if m_60783_ holds
        // for the UP face or the state is exactly Blocks.f_50332_.
        return blockState.m_60783_(level, pos, Direction.UP) || blockState.m_60713_(Blocks.f_50332_);
    }

    @Override
    public void m_6861_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Block block, @NotNull BlockPos fromPos, boolean isMoving) {
        // Server only: any neighbour change triggers this check, not just one below, and m_46961_
        // with true removes the block when support is gone.
        if (!level.f_46443_ && !state.m_60710_(level, pos)) {
            level.m_46961_(pos, true);
        }
    }

    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player,
                                 @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // The client reports SUCCESS without changing anything; the server does the real work.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // random amount of drops
        int amount = 1 + level.f_46441_.nextInt(ConfigOptions.config.pickupBlockAmount.get());
        ItemStack drop = new ItemStack(dropItem.get(), amount);

        // give item to player.
        if (!player.m_36356_(drop)) {
            // Spawned at the block centre, offset 0.5 on each axis.
            level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, drop));
        }

        // Sets the position to the block state of this block's own fluid state, so what remains
        // follows the WATERLOGGED flag.
        level.m_46597_(pos, state.m_60819_().m_76188_());
        // Volume is 0.1; pitch is 1.5 plus nextInt(3) times 0.5, so 1.5, 2.0 or 2.5.
        level.m_6263_(null, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, SoundEvents.f_12019_,
                SoundSource.BLOCKS, 0.1F, 1.5F + player.f_19853_.m_5822_().nextInt(3) * 0.5F);

        // The instanceof supplies the ServerLevel that subclasses need for their removal hook.
        if (level instanceof ServerLevel serverLevel) {
            handleBlockRemoval(serverLevel, pos);
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Runs after the item is given and the block is replaced; the base version is empty.
     */
    protected void handleBlockRemoval(ServerLevel level, BlockPos pos) {
        // Do nothing by default.
    }

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
}
