// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.level;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;
import java.util.Collection;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.LevelChunk;

public class ChunkMap {
    public final Long2ObjectLinkedOpenHashMap<ChunkHolder> f_140130_ = new Long2ObjectLinkedOpenHashMap<>();

    // Mirrors the level's existing chunks (the stand-in has no loading tickets).
    void refresh(Collection<LevelChunk> chunks) {
        f_140130_.clear();
        for (LevelChunk c : chunks) f_140130_.put(c.m_7697_().m_45588_(), new ChunkHolder(c));
    }

    public class TrackedEntity {
        final Entity f_140472_;

        public TrackedEntity(Entity entity) {
            this.f_140472_ = entity;
        }

    }
}
