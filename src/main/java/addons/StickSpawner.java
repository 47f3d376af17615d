/*
 * Places stick blocks on the surface of loaded chunks at a throttled interval and records each one
 * in a WorldBlockData tracker. This keeps each chunk to one tracked stick and the tracked total
 * under a configured cap. The tracker is fetched when the server starts, the tick handler reads
 * and fills it, and the break handler removes entries as sticks are broken.
 */
package addons;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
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
public class StickSpawner
{

    /**
     * All sticks are stored in the tracker under this label, so adding, removing, per-chunk lookup
     * and counting must all use it.
     */
    public static final String STICK_KEY = "stick";

    private static WorldBlockData tracker;

    private static long lastCheckTick = 0;

    public static void shutdown()
    {
        if (tracker != null) tracker.m_77762_();
    }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event)
    {
        tracker = WorldBlockData.getOrCreate(event.getServer().m_129783_());
        lastCheckTick = 0;
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END) return;
        if (!LorvoliaAddons.isServerEnabled() || !addons.ConfigOptions.config.allowStickGeneration.get()) return;

        long now = ServerLifecycleHooks.getCurrentServer().m_129921_();
        // The config value is multiplied by 20 and truncated. For example, 30.0 gives 600, so a
        // pass runs only once now is at least 600 past the last pass.
        long interval = (long)(addons.ConfigOptions.config.stickSpawnInterval.get() * 20.0);
        if (now - lastCheckTick < interval) return;
        lastCheckTick = now;

        for (ServerLevel level : ServerLifecycleHooks.getCurrentServer().m_129785_())
        {
            if (level.m_46472_() != Level.f_46428_) continue;

            level.m_7726_().f_8325_.f_140130_.values().forEach(chunkHolder ->
            {
                LevelChunk chunk = chunkHolder.m_140085_();
                if (chunk == null) return;
                // A chunk that already holds a tracked stick is skipped, so it can only get
                // another stick after that one is broken.
                if (tracker.hasBlockInChunk(STICK_KEY, chunk.m_7697_())) return;

                Random rng = level.m_5822_();
                // The chunk chance is a percentage: with 5.0, about one visited chunk in twenty
                // goes on to the scan.
                if (rng.nextDouble() * 100.0 >= addons.ConfigOptions.config.stickChunkChance.get()) return;
                if (tracker.getBlockCount(STICK_KEY) >= addons.ConfigOptions.config.stickMaxWorld.get().intValue()) return;

                boolean spawned = false;

                // Checks a 4 by 4 grid of 16 spots at offsets 0, 2, 4 and 6 from the chunk's base
                // coordinates, and stops at the first stick placed.
                for (int ix = 0; ix < 4 && !spawned; ix++)
                {
                    for (int iz = 0; iz < 4 && !spawned; iz++)
                    {
                        int x = chunk.m_7697_().m_45604_() + ix * 2;
                        int z = chunk.m_7697_().m_45605_() + iz * 2;
                        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);

                        BlockPos pos = new BlockPos(x, y, z);
                        BlockState below = level.m_8055_(pos.m_7495_());

                        if (!isStickBiome(level, pos)) continue;
                        if (!below.m_60713_(Blocks.f_50440_) && !below.m_60713_(Blocks.f_50599_)) continue;
                        if (!level.m_46859_(pos)) continue;
                        if (level.m_45524_(pos, 0) <= 4) continue;
                        // The spot chance is a fraction from 0 to 1 and is drawn last, so only
                        // spots that pass every other test use a random draw. At 0.1, about one
                        // qualifying spot in ten succeeds.
                        if (rng.nextDouble() >= addons.ConfigOptions.config.stickSpawnChance.get()) continue;

                        level.m_7731_(pos, ModBlocks.stickBlock.get().m_49966_(), 3);
                        tracker.addBlock(STICK_KEY, chunk.m_7697_(), pos);
                        spawned = true;
                    }
                }
            });
        }
    }

    /**
     * Looks up the registry key of the biome at the position and returns true only if it is one of
     * the listed vanilla keys or one of the three mod biome keys.
     */
    private static boolean isStickBiome(ServerLevel level, BlockPos pos)
    {
        var key = level.m_5962_().m_175515_(Registry.f_122885_)
                .m_7854_(level.m_204166_(pos).m_203334_()).orElse(null);
        return key == Biomes.f_48202_
                || key == Biomes.f_48205_
                || key == Biomes.f_48151_
                || key == Biomes.f_48222_
                || key == Biomes.f_186769_
                || key == Biomes.f_48207_
                || key == Biomes.f_48157_
                || key == Biomes.f_186767_
                || key == Biomes.f_48206_
                || key == Biomes.f_186764_
                || key == Biomes.f_48149_
                || key == Biomes.f_186762_
                || key == Biomes.f_48179_
                || key == Biomes.f_186765_
                || key == Biomes.f_48176_
                || key == Biomes.f_186768_
                || key == ModBiomes.quarryBiome.getKey()
                || key == ModBiomes.sawmillBiome.getKey()
                || key == ModBiomes.airfieldBiome.getKey();
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event)
    {
        if (!LorvoliaAddons.isServerEnabled()) return;
        if (event.getWorld() instanceof ServerLevel level)
        {
            BlockPos pos = event.getPos();
            // Only breaking a stick block removes a tracker entry, and the entry is found by the
            // same chunk position that was used when it was added.
            if (level.m_8055_(pos).m_60713_(ModBlocks.stickBlock.get()))
            {
                LevelChunk chunk = level.m_46745_(pos);
                tracker.removeBlock(STICK_KEY, chunk.m_7697_(), pos);
            }
        }
    }
}
