// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.level;

public class ServerChunkCache {
    private final ServerLevel level;
    public final ChunkMap f_8325_ = new ChunkMap();

    public ServerChunkCache(ServerLevel level) {
        this.level = level;
    }
}
