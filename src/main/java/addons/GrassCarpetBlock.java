package addons;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber
public class GrassCarpetBlock extends Block {

    // Ticks until a broken grass carpet grows back.
    public static final long REGROW_TICKS = 20 * 60 * 5;

    private static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);

    public GrassCarpetBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public void m_6810_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        if (!level.f_46443_ && newState.m_60795_() && ConfigOptions.config.allowGrassRespawn.get()) {
            RegrowthSavedData.get(level).addBlock(pos, level.m_46467_() + REGROW_TICKS, state);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !LorvoliaAddons.isServerEnabled()) return;
        for (ServerLevel level : ServerLifecycleHooks.getCurrentServer().m_129785_()) {
            RegrowthSavedData data = RegrowthSavedData.get(level);
            List<BlockPos> grown = new ArrayList<>();
            for (Map.Entry<BlockPos, RegrowthSavedData.RegrowthEntry> entry : data.getBlocks().entrySet()) {
                if (entry.getValue().respawnTime > level.m_46467_()) continue;
                if (level.m_46859_(entry.getKey())) {
                    level.m_7731_(entry.getKey(), entry.getValue().state, 3);
                }
                grown.add(entry.getKey());
            }
            grown.forEach(data::removeBlock);
        }
    }
}
