/*
 * Per-level saved data under the name "WorldEnvironment" that records block positions grouped by a
 * caller-chosen type string and then by chunk. Mutators call m_77762_, and m_7176_ and load
 * convert the whole map to and from an "entity_data" compound.
 */
package addons;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

public class WorldBlockData extends SavedData {
    private static final String DATA_NAME = "WorldEnvironment";

    /**
     * Nesting is type, then chunk, then positions; sets make adding the same position twice a
     * no-op.
     */
    public final Map<String, Map<ChunkPos, Set<BlockPos>>> blockData = new HashMap<>();

    public static WorldBlockData getOrCreate(ServerLevel level) {
        return level.m_8895_().m_164861_(WorldBlockData::load, WorldBlockData::new, DATA_NAME);
    }

    /**
     * Creates the type map and chunk set on first use; a position already present leaves the set
     * unchanged but m_77762_ is still called.
     */
    public void addBlock(String type, ChunkPos chunkPos, BlockPos pos) {
        blockData.computeIfAbsent(type, k -> new HashMap<>())
                .computeIfAbsent(chunkPos, k -> new HashSet<>())
                .add(pos);
        m_77762_();
    }

    /**
     * Drops a chunk entry once its set is empty, so empty chunks are not kept or saved; the type
     * map stays even with no chunks. An unknown type or chunk changes nothing.
     */
    public void removeBlock(String type, ChunkPos chunkPos, BlockPos pos) {
        if (blockData.containsKey(type)) {
            Map<ChunkPos, Set<BlockPos>> typeMap = blockData.get(type);
            if (typeMap.containsKey(chunkPos)) {
                typeMap.get(chunkPos).remove(pos);
                if (typeMap.get(chunkPos).isEmpty()) {
                    typeMap.remove(chunkPos);
                }
                m_77762_();
            }
        }
    }

    public boolean hasBlockInChunk(String type, ChunkPos chunkPos) {
        return blockData.containsKey(type) &&
                blockData.get(type).containsKey(chunkPos) &&
                !blockData.get(type).get(chunkPos).isEmpty();
    }

    /**
     * Sums set sizes across chunks, e.g. chunks holding 3 and 2 positions give 5; an unknown type
     * gives 0.
     */
    public int getBlockCount(String type) {
        if (!blockData.containsKey(type)) return 0;
        return blockData.get(type).values().stream()
                .mapToInt(Set::size)
                .sum();
    }

    /**
     * Returns the live map for a known type, so edits to it change this data; an unknown type gets
     * a new empty map that is not stored.
     */
    public Map<ChunkPos, Set<BlockPos>> getAllBlocks(String type) {
        return blockData.getOrDefault(type, new HashMap<>());
    }

    public void clearBlockType(String type) {
        blockData.remove(type);
        m_77762_();
    }

    @Override
    public @NotNull CompoundTag m_7176_(CompoundTag tag) {
        CompoundTag entityData = new CompoundTag();
        blockData.forEach((type, chunkMap) -> {
            ListTag chunksList = new ListTag();
            chunkMap.forEach((chunkPos, positions) -> {
                CompoundTag chunkTag = new CompoundTag();
                chunkTag.m_128356_("chunk", chunkPos.m_45588_());
                ListTag posList = new ListTag();
                for (BlockPos pos : positions) {
                    CompoundTag posTag = new CompoundTag();
                    posTag.m_128405_("x", pos.m_123341_());
                    posTag.m_128405_("y", pos.m_123342_());
                    posTag.m_128405_("z", pos.m_123343_());
                    posList.add(posTag);
                }
                chunkTag.m_128365_("positions", posList);
                chunksList.add(chunkTag);
            });
            entityData.m_128365_(type, chunksList);
        });
        tag.m_128365_("entity_data", entityData);
        return tag;
    }

    /**
     * Rebuilds the map from that layout; each type key becomes a map and each chunk entry a set,
     * with the chunk restored from its stored long.
     */
    public static WorldBlockData load(CompoundTag tag) {
        WorldBlockData data = new WorldBlockData();
        CompoundTag entityData = tag.m_128469_("entity_data");
        for (String type : entityData.m_128431_()) {
            ListTag chunksList = entityData.m_128437_(type, 10);
            Map<ChunkPos, Set<BlockPos>> chunkMap = new HashMap<>();
            for (Tag t : chunksList) {
                CompoundTag chunkTag = (CompoundTag) t;
                ChunkPos chunkPos = new ChunkPos(chunkTag.m_128454_("chunk"));
                ListTag posList = chunkTag.m_128437_("positions", 10);
                Set<BlockPos> positions = new HashSet<>();
                for (Tag posTag : posList) {
                    CompoundTag posCompoundTag = (CompoundTag) posTag;
                    BlockPos pos = new BlockPos(
                            posCompoundTag.m_128451_("x"),
                            posCompoundTag.m_128451_("y"),
                            posCompoundTag.m_128451_("z")
                    );
                    positions.add(pos);
                }
                chunkMap.put(chunkPos, positions);
            }
            data.blockData.put(type, chunkMap);
        }
        return data;
    }
}
