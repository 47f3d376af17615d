/*
 * Keeps a persisted record of a break count and an end time for single block positions, grouped by
 * chunk, for one level. get returns the level's shared instance by handing load and the
 * constructor to the level's storage call. getInfo and updateBlock read and replace entries in the
 * nested map. m_7176_ and load write and read that same map through one tag layout, so the two
 * must change together.
 */
package addons;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

public class BlockCooldownData extends SavedData {
    private static final String DATA_NAME = "BlockCooldowns";

    /**
     * Mutable holder: getInfo returns the stored object itself, so writing its fields changes the
     * saved state without going through updateBlock.
     */
    public static class Cooldown {
        public int breakCount;
        public long cooldownUntil;

        public Cooldown(int breakCount, long cooldownUntil) {
            this.breakCount = breakCount;
            this.cooldownUntil = cooldownUntil;
        }

        public Cooldown() {
            this(0, 0);
        }
    }

    // Chunk -> (BlockPos -> Cooldown)
    private final Map<ChunkPos, Map<BlockPos, Cooldown>> blockData = new HashMap<>();

    public BlockCooldownData() {
        super();
    }

    public static BlockCooldownData get(ServerLevel level) {
        return level.m_8895_().m_164861_(BlockCooldownData::load, BlockCooldownData::new, DATA_NAME);
    }

    /**
     * Never returns null, because a missing chunk map and a missing block entry are both created
     * and inserted. Merely querying a position therefore adds a zero entry that is later saved,
     * without the m_77762_ call that updateBlock makes. Example: block (37, 64, -5) falls in chunk
     * (2, -1).
     */
    public Cooldown getInfo(BlockPos pos) {
        ChunkPos chunkPos = new ChunkPos(pos);
        return blockData.computeIfAbsent(chunkPos, k -> new HashMap<>()).computeIfAbsent(pos, k -> new Cooldown());
    }

    public void updateBlock(BlockPos pos, int count, long cooldown) {
        ChunkPos chunkPos = new ChunkPos(pos);
        // Replaces the stored object rather than editing it, so a Cooldown obtained earlier from
        // getInfo no longer reflects this entry.
        blockData.computeIfAbsent(chunkPos, k -> new HashMap<>()).put(pos, new Cooldown(count, cooldown));
        m_77762_();
    }

    @NotNull
    @Override
    public CompoundTag m_7176_(@NotNull CompoundTag tag) {
        ListTag chunkList = new ListTag();

        for (Map.Entry<ChunkPos, Map<BlockPos, Cooldown>> entry : blockData.entrySet()) {
            CompoundTag chunkTag = new CompoundTag();
            chunkTag.m_128356_("chunk", entry.getKey().m_45588_());
            chunkTag.m_128365_("blocks", saveBlocks(entry));
            chunkList.add(chunkTag);
        }

        tag.m_128365_("cooldowns", chunkList);
        return tag;
    }

    @NotNull
    private static ListTag saveBlocks(Map.Entry<ChunkPos, Map<BlockPos, Cooldown>> entry) {
        ListTag blockList = new ListTag();

        for (Map.Entry<BlockPos, Cooldown> blockEntry : entry.getValue().entrySet()) {
            CompoundTag blockTag = new CompoundTag();
            BlockPos pos = blockEntry.getKey();
            Cooldown cooldown = blockEntry.getValue();

            blockTag.m_128405_("x", pos.m_123341_());
            blockTag.m_128405_("y", pos.m_123342_());
            blockTag.m_128405_("z", pos.m_123343_());
            blockTag.m_128405_("count", cooldown.breakCount);
            blockTag.m_128356_("cooldown", cooldown.cooldownUntil);
            blockList.add(blockTag);
        }

        return blockList;
    }


    /**
     * Fills the map straight from the tag, asking for compound entries as m_7176_ writes them. If
     * two list entries carry the same chunk, the later one replaces the earlier map.
     */
    public static BlockCooldownData load(CompoundTag tag) {
        BlockCooldownData data = new BlockCooldownData();
        ListTag list = tag.m_128437_("cooldowns", Tag.TAG_COMPOUND);

        for (int i = 0; i < list.size(); i++) {
            CompoundTag chunkTag = list.m_128728_(i);
            ChunkPos chunkPos = new ChunkPos(chunkTag.m_128454_("chunk"));
            ListTag chunkBlocks = chunkTag.m_128437_("blocks", Tag.TAG_COMPOUND);

            Map<BlockPos, Cooldown> chunkMap = new HashMap<>();
            for (int j = 0; j < chunkBlocks.size(); j++) {
                CompoundTag blockTag = chunkBlocks.m_128728_(j);
                BlockPos pos = new BlockPos(blockTag.m_128451_("x"), blockTag.m_128451_("y"), blockTag.m_128451_("z"));
                int count = blockTag.m_128451_("count");
                long cooldown = blockTag.m_128454_("cooldown");
                chunkMap.put(pos, new Cooldown(count, cooldown));
            }

            data.blockData.put(chunkPos, chunkMap);
        }

        return data;
    }

}
