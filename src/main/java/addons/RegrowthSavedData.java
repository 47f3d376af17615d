/*
 * Persists, per dimension, a map from block positions to a respawn time and a block state, stored
 * as RegrowthPlants in the server level's data storage. get resolves a server level from any Level
 * and obtains the instance from that storage, which either parses the saved blocks compound or
 * builds an empty one. addBlock and removeBlock change the map and mark it for saving.
 */
package addons;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class RegrowthSavedData extends SavedData {
    private static final String DATA_NAME = "RegrowthPlants";

    /**
     * Keyed by position, so adding a second entry at the same position replaces the first.
     */
    private final Map<BlockPos, RegrowthEntry> blocksToRespawn = new HashMap<>();

    public RegrowthSavedData() {
    }

    @Override
    public @NotNull CompoundTag m_7176_(@NotNull CompoundTag pCompoundTag) {
        CompoundTag tag = new CompoundTag();

        for (Map.Entry<BlockPos, RegrowthEntry> entry : blocksToRespawn.entrySet()) {
            CompoundTag blockTag = new CompoundTag();
            blockTag.m_128356_("respawnTime", entry.getValue().respawnTime);
            // Only the block's registry name is written, not the state's properties, so on load
            // each entry gets a state built from the block alone.
            blockTag.m_128359_("block", entry.getValue().state.m_60734_().getRegistryName().toString());
            // The position's string form is the key; the loader splits it on ", " into x, y and z,
            // so the two must stay in step.
            tag.m_128365_(entry.getKey().m_123344_(), blockTag);
        }

        pCompoundTag.m_128365_("blocks", tag);
        return pCompoundTag;
    }

    // Carica i dati dal DataStorage
    public static RegrowthSavedData get(Level world) {
        ServerLevel serverLevel;
        if (world instanceof ServerLevel) {
            serverLevel = (ServerLevel) world;
        } else {
            // se il mondo non è un ServerLevel, possiamo cercare la versione server del mondo
            if (world.m_142572_() == null || world.m_142572_().m_129880_(world.m_46472_()) == null) {
                throw new IllegalStateException("Cannot access SavedData on client!");
            }
            serverLevel = world.m_142572_().m_129880_(world.m_46472_());
        }

        DimensionDataStorage dataStorage = serverLevel.m_8895_();

        return dataStorage.m_164861_((tag) -> {
            RegrowthSavedData data = new RegrowthSavedData();
            CompoundTag blocks = tag.m_128469_("blocks");
            for (String key : blocks.m_128431_()) {
                // A key such as "10, 64, -3" becomes ["10", "64", "-3"]; a key in any other shape
                // makes parseInt or the indexing throw.
                String[] xyz = key.split(", ");
                CompoundTag blockTag = blocks.m_128469_(key);
                Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockTag.m_128461_("block")));
                data.blocksToRespawn.put(new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2])),
                        new RegrowthEntry(blockTag.m_128454_("respawnTime"), block.m_49966_()));
            }
            return data;
        }, RegrowthSavedData::new, DATA_NAME);
    }



    public void addBlock(BlockPos pos, long respawnTime, BlockState state) {
        blocksToRespawn.put(pos, new RegrowthEntry(respawnTime, state));
        m_77762_();  // Salva i cambiamenti
    }

    public void removeBlock(BlockPos pos) {
        // Only a position actually present marks the data changed, so removing an unknown position
        // triggers no save.
        if (blocksToRespawn.containsKey(pos)) {
            blocksToRespawn.remove(pos);
            m_77762_();  // Salva i cambiamenti
        }
    }

    /**
     * Returns the live map itself; edits made through it are not marked for saving unless addBlock
     * or removeBlock is called.
     */
    public Map<BlockPos, RegrowthEntry> getBlocks() {
        return blocksToRespawn;
    }

    public static class RegrowthEntry {
        public final long respawnTime;
        public final BlockState state;

        public RegrowthEntry(long respawnTime, BlockState state) {
            this.respawnTime = respawnTime;
            this.state = state;
        }
    }
}
