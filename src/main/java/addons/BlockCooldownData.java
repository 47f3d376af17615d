package addons;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

public class BlockCooldownData extends SavedData {
    private static final String DATA_NAME = "BlockCooldowns";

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

    public Cooldown getInfo(BlockPos pos) {
        ChunkPos chunkPos = new ChunkPos(pos);
        return blockData.computeIfAbsent(chunkPos, k -> new HashMap<>()).computeIfAbsent(pos, k -> new Cooldown());
    }

    public void updateBlock(BlockPos pos, int count, long cooldown) {
        ChunkPos chunkPos = new ChunkPos(pos);
        blockData.computeIfAbsent(chunkPos, k -> new HashMap<>()).put(pos, new Cooldown(count, cooldown));
        m_77762_();
    }

    @NotNull
    @Override
    public CompoundTag m_7176_(@NotNull CompoundTag tag) {
        ListTag tag1 = new ListTag();

        for (Map.Entry<ChunkPos, Map<BlockPos, Cooldown>> entry : blockData.entrySet()) {
            CompoundTag tag2 = new CompoundTag();
            tag2.m_128356_("chunk", entry.getKey().m_45588_());
            tag2.m_128365_("blocks", getTags(entry));
            tag1.add(tag2);
        }

        tag.m_128365_("cooldowns", tag1);
        return tag;
    }

    @NotNull
    private static ListTag getTags(Map.Entry<ChunkPos, Map<BlockPos, Cooldown>> entry) {
        ListTag tag = new ListTag();

        for (Map.Entry<BlockPos, Cooldown> blockEntry : entry.getValue().entrySet()) {
            CompoundTag tag1 = new CompoundTag();
            BlockPos pos = blockEntry.getKey();
            Cooldown cooldown = blockEntry.getValue();

            tag1.m_128405_("x", pos.m_123341_());
            tag1.m_128405_("y", pos.m_123342_());
            tag1.m_128405_("z", pos.m_123343_());
            tag1.m_128405_("count", cooldown.breakCount);
            tag1.m_128356_("cooldown", cooldown.cooldownUntil);
            tag.add(tag1);
        }

        return tag;
    }


    public static BlockCooldownData load(CompoundTag tag) {
        BlockCooldownData data = new BlockCooldownData();
        // 10 is the compound tag type id
        ListTag list = tag.m_128437_("cooldowns", 10);

        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag1 = list.m_128728_(i);
            ChunkPos chunkPos = new ChunkPos(tag1.m_128454_("chunk"));
            ListTag chunkBlocks = tag1.m_128437_("blocks", 10);

            Map<BlockPos, Cooldown> chunkMap = new HashMap<>();
            for (int j = 0; j < chunkBlocks.size(); j++) {
                CompoundTag tag2 = chunkBlocks.m_128728_(j);
                BlockPos pos = new BlockPos(tag2.m_128451_("x"), tag2.m_128451_("y"), tag2.m_128451_("z"));
                int count = tag2.m_128451_("count");
                long cooldown = tag2.m_128454_("cooldown");
                chunkMap.put(pos, new Cooldown(count, cooldown));
            }

            data.blockData.put(chunkPos, chunkMap);
        }

        return data;
    }

}
