// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.LevelChunk;

public class ChunkHolder {
    private final LevelChunk chunk;

    public ChunkHolder(LevelChunk chunk) {
        this.chunk = chunk;
    }

    public LevelChunk m_140085_() { return chunk; }
}
