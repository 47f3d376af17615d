// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelResource;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private DimensionDataStorage dataStorage;
    // Stand-in record of sendParticles calls (nothing is drawn).
    public final List<SentParticles> sentParticles = new ArrayList<>();

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
    }

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_142572_() { return server; }

    public List<ServerPlayer> m_6907_() { return players; }

    public ServerChunkCache m_7726_() {
        chunkSource.f_8325_.refresh(loadedChunks());
        return chunkSource;
    }

    // Overworld data lives in <world>/data, other dimensions in <world>/dimensions/<ns>/<path>/data.
    public DimensionDataStorage m_8895_() {
        if (dataStorage == null) {
            Path root = server.m_129843_(LevelResource.f_78182_);
            if (m_46472_() != Level.f_46428_) {
                root = root.resolve("dimensions").resolve(m_46472_().m_135782_().m_135827_()).resolve(m_46472_().m_135782_().m_135815_());
            }
            Path data = root.resolve("data");
            data.toFile().mkdirs();
            dataStorage = new DimensionDataStorage(data.toFile());
        }
        return dataStorage;
    }

    public Entity m_8791_(UUID id) {
        for (Entity e : entities) if (e.m_142081_().equals(id)) return e;
        for (ServerPlayer p : players) if (p.m_142081_().equals(id)) return p;
        return null;
    }

    public void m_8834_(ServerPlayer player) {
        if (!players.contains(player)) players.add(player);
        m_7967_(player);
    }

    public void removePlayerImmediately(ServerPlayer player) {
        players.remove(player);
        player.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        tickAll();
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sentParticles.add(new SentParticles(type, x, y, z, count));
        return players.size();
    }
}
