/*
 * Keeps named respawn points in respawn.json inside a tcdeuaddons folder of the world, using a
 * static list as a working copy. Each public operation first reloads that list from the file, so
 * the file is the only lasting state. Changes are followed by writing the whole list back. Loading
 * and saving report failures on standard error and never throw.
 */
package addons;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public class RespawnPoints {
    private static final List<RespawnPoint> respawnPoints = new ArrayList<>();
    private static final Gson GSON = new Gson();
    /**
     * Added to the player's block y when a point is recorded, so standing at y 64 stores a point
     * at y 184.
     */
    public static final int HEIGHT_OFFSET = 120;

    public static void addRespawn(ServerPlayer player, Path worldFolder, String name) {
        int x = player.m_142538_().m_123341_();
        int y = player.m_142538_().m_123342_() + HEIGHT_OFFSET;
        int z = player.m_142538_().m_123343_();
        load(worldFolder);
        respawnPoints.add(new RespawnPoint(name, x, y, z));
        save(worldFolder); // Salva subito la lista aggiornata
    }

    public static Optional<RespawnPoint> getRandomRespawn(Path worldFolder) {
        if (!load(worldFolder)) {
            return Optional.empty();
        }
        if (respawnPoints.isEmpty()) {
            return Optional.empty();
        }
        // Picks uniformly among the loaded points; a missing, empty or unreadable file yields an
        // empty Optional.
        return Optional.of(respawnPoints.get(new Random().nextInt(respawnPoints.size())));
    }

    public static boolean removeRespawn(Path worldFolder, String name) {
        load(worldFolder);
        // Matching ignores case and removes every point with that name, and the file is rewritten
        // only if something was removed.
        boolean removed = respawnPoints.removeIf(rp -> rp.getName().equalsIgnoreCase(name));
        if (removed) {
            save(worldFolder);
        }
        return removed;
    }

    public static List<String> getRespawnNames(Path worldFolder) {
        load(worldFolder);
        List<String> names = new ArrayList<>();
        for (RespawnPoint rp : respawnPoints) {
            names.add(rp.getName());
        }
        return names;
    }

    private static void save(Path worldFolder) {
        try {
            Path file = worldFolder.resolve("respawn.json");
            Files.createDirectories(worldFolder);
            try (FileWriter writer = new FileWriter(file.toFile())) {
                GSON.toJson(respawnPoints, writer);
            }
        } catch (IOException e) {
            System.err.println("Failed to save respawn: " + e.getMessage());
        }
    }

    private static boolean load(Path worldFolder) {
        Path file = worldFolder.resolve("respawn.json");
        // Clearing first means a missing or unreadable file leaves the list empty instead of
        // holding points from an earlier call.
        respawnPoints.clear();
        if (!Files.exists(file)) return false;
        try (FileReader reader = new FileReader(file.toFile())) {
            Type type = new TypeToken<List<RespawnPoint>>() {
            }.getType();
            List<RespawnPoint> loaded = GSON.fromJson(reader, type);
            // true only when at least one point was read, so an empty JSON array counts the same
            // as no file.
            if (loaded != null && !loaded.isEmpty()) {
                respawnPoints.addAll(loaded);
                return true;
            }
        } catch (IOException | JsonParseException e) {
            System.err.println("Failed to load respawn: " + e.getMessage());
        }
        return false;
    }

    // Metodo per ottenere la cartella del mondo
    public static Path getWorldFolder(ServerPlayer player) {
        MinecraftServer server = player.m_20194_();
        if (server != null) {
            // Uses the server's f_78182_ location; without a server, the relative path
            // world/tcdeuaddons is used instead.
            return server.m_129843_(LevelResource.f_78182_).resolve("tcdeuaddons");
        }
        // fallback (se necessario)
        return Paths.get("world").resolve("tcdeuaddons");
    }

    public static class RespawnPoint {
        private String name;
        private int x, y, z;

        /**
         * No-argument constructor that Gson can use to build points when reading the JSON back.
         */
        public RespawnPoint() {
        }

        public RespawnPoint(String name, int x, int y, int z) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public String getName() {
            return name;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getZ() {
            return z;
        }
    }
}
