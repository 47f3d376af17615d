/*
 * Places rock blocks on overworld surfaces on a timer and keeps a per-chunk record of them in
 * WorldBlockData. onServerStarted loads that tracker from the server's m_129783_ level and resets
 * the timer; the tick and break handlers use rockTracker directly and rely on it having been set
 * there. On each END tick past the configured interval, every loaded overworld chunk is checked. A
 * chunk is skipped if it already holds a rock or the chunk roll fails, and the world cap stops it.
 * Otherwise a grid of surface spots is tried and at most one rock is placed per chunk. Breaking a
 * rock removes it from the record.
 */
package addons;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class RockSpawnHandler {
    public static final String ROCK = "rock";
    /**
     * Shared by all handlers; null until onServerStarted runs, and reset() only calls m_77762_
     * when it is set.
     */
    private static WorldBlockData rockTracker;
    private static long lastSpawnTick = 0;

    public static void reset() {
        if(rockTracker != null) rockTracker.m_77762_();
    }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        rockTracker = WorldBlockData.getOrCreate(event.getServer().m_129783_());
        lastSpawnTick = 0;
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if(!LorvoliaAddons.isServerEnabled() || !ConfigOptions.config.allowRockGeneration.get()) return;
        long currentTick = ServerLifecycleHooks.getCurrentServer().m_129921_();
        // The configured value is multiplied by 20 to compare against m_129921_. For example, 30
        // gives 600, so after a run at tick 1000 the next one happens at 1600 or later. Because
        // lastSpawnTick starts at 0, the first run waits until the count reaches the interval.
        long spawnInterval = (long)(ConfigOptions.config.rockSpawnInterval.get() * 20);
        if (currentTick - lastSpawnTick < spawnInterval) return;
        lastSpawnTick = currentTick;
        for (ServerLevel level : ServerLifecycleHooks.getCurrentServer().m_129785_()) {
            if (level.m_46472_() != Level.f_46428_) continue; // Only overworld
            level.m_7726_().f_8325_.f_140130_.values().forEach(chunkHolder -> {
                LevelChunk chunk = chunkHolder.m_140085_();
                // A chunk the tracker already lists under ROCK never gets a second rock; chunks
                // whose holder returns null are skipped too.
                if (chunk == null || rockTracker.hasBlockInChunk(ROCK, chunk.m_7697_())) {
                    return;
                }
                //Chance to EVEN spawn one Rock
                Random random = level.m_5822_();
                // rockChunkChance is read as a percentage. With 25, nextDouble()*100 falls below
                // 25 about a quarter of the time, and only then does the chunk continue.
                if (random.nextDouble() * 100 >= ConfigOptions.config.rockChunkChance.get()) return;
//                Limit ALL Rocks
                if (rockTracker.getBlockCount(ROCK) >= ConfigOptions.config.rockMaxWorld.get().intValue()) return;

                boolean rockPlaced = false;
                // Samples a 5 by 5 grid at offsets 0, 2, 4, 6 and 8 from the chunk position's
                // m_45604_ and m_45605_. The rockPlaced flag ends both loops after the first
                // placement.
                for (int x = 0; x < 5 && !rockPlaced; x++) {
                    for (int z = 0; z < 5 && !rockPlaced; z++) {
                        int blockX = chunk.m_7697_().m_45604_() + (x * 2);
                        int blockZ = chunk.m_7697_().m_45605_() + (z * 2);
                        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, blockX, blockZ);

                        BlockPos pos = new BlockPos(blockX, y, blockZ);
                        BlockState below = level.m_8055_(pos.m_7495_());
                        // A spot qualifies only if the block under it is one of the six listed
                        // blocks, the spot passes m_46859_, m_45524_ with 0 is above 4, and a
                        // second roll is below rockSpawnChance. That chance is compared directly
                        // with nextDouble, as a 0 to 1 fraction rather than the percentage used
                        // for the chunk chance.
                        if ((below.m_60713_(Blocks.f_50440_) || below.m_60713_(Blocks.f_50599_) ||
                                below.m_60713_(Blocks.f_50069_) || below.m_60713_(Blocks.f_50334_) ||
                                below.m_60713_(Blocks.f_50228_) || below.m_60713_(Blocks.f_50122_)) &&
                                level.m_46859_(pos) && level.m_45524_(pos, 0) > 4 &&
                                random.nextDouble() < ConfigOptions.config.rockSpawnChance.get()) {
                            level.m_7731_(pos, ModBlocks.rockBlock.get().m_49966_(), 3);
                            // Recording the rock under its chunk makes later ticks skip this chunk
                            // and raises the count checked against rockMaxWorld.
                            rockTracker.addBlock(ROCK, chunk.m_7697_(), pos);
                            rockPlaced = true;
                        }
                    }
                }
            });
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if(!LorvoliaAddons.isServerEnabled()) return;
        if (event.getWorld() instanceof ServerLevel level) {
            BlockPos pos = event.getPos();
            BlockState state = level.m_8055_(pos);

            // Only a rock block at the broken position is removed from the tracker, under the
            // chunk that contains that position.
            if (state.m_60713_(ModBlocks.rockBlock.get())) {
                LevelChunk chunk = level.m_46745_(pos);
                rockTracker.removeBlock(ROCK, chunk.m_7697_(), pos);
            }
        }
    }
}
