// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.chunk;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelChunk {
    private final Level level;
    private final ChunkPos chunkPos;

    public LevelChunk(Level level, ChunkPos pos) {
        this.level = level;
        this.chunkPos = pos;
    }

    public ChunkPos m_7697_() { return chunkPos; }
    public Map<BlockPos, BlockEntity> m_62954_() { return level.blockEntitiesIn(chunkPos); }
}
