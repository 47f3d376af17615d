/*
 * Records supply drop coordinates, taken from a player's position, in supplydrop.json under the
 * world's tcdeuaddons folder. A static list is reloaded from the file before every operation, and
 * the full list is written back after each addition. Errors go to standard error. getSupplyDrops
 * returns a copy, so callers cannot change the working list.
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

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public class SupplyDrops {
    private static final List<SupplyDrop2> supplyDrops = new ArrayList<>();
    private static final Gson GSON = new Gson();

    public static void addSupplyDrop(ServerPlayer player, Path worldFolder) {
        // A null player records nothing and leaves the file unchanged.
        if (player != null) {
            int x = player.m_142538_().m_123341_();
            // Unlike respawn points, the player's y is stored without any offset.
            int y = player.m_142538_().m_123342_();
            int z = player.m_142538_().m_123343_();

            loadSupplyDropData(worldFolder);
            supplyDrops.add(new SupplyDrop2(x, y, z));
            saveSupplyDropData(worldFolder); // Salva i dati immediatamente
        }
    }

    public static List<SupplyDrop2> getSupplyDrops(Path worldFolder) {
        loadSupplyDropData(worldFolder);
        return new ArrayList<>(supplyDrops);
    }

    private static void saveSupplyDropData(Path worldFolder) {
        try {
            Path file = worldFolder.resolve("supplydrop.json");
            Files.createDirectories(worldFolder); // Crea la directory se non esiste
            try (FileWriter writer = new FileWriter(file.toFile())) {
                // The whole list is written each time, replacing the file's previous contents.
                GSON.toJson(supplyDrops, writer);
            }
        } catch (IOException e) {
            System.err.println("Failed to save supply drop data: " + e.getMessage());
        }
    }

    private static void loadSupplyDropData(Path worldFolder) {
        Path file = worldFolder.resolve("supplydrop.json");
        // Clearing first keeps the list from growing across calls; a missing or unreadable file
        // leaves it empty, and an empty JSON array simply means zero drops.
        supplyDrops.clear();
        if (Files.exists(file)) {
            try (FileReader reader = new FileReader(file.toFile())) {
                Type type = new TypeToken<List<SupplyDrop2>>() {
                }.getType();
                List<SupplyDrop2> loadedSupplyDrops = GSON.fromJson(reader, type);
                if (loadedSupplyDrops != null) {
                    supplyDrops.addAll(loadedSupplyDrops);
                }
            } catch (IOException | JsonParseException e) {
                System.err.println("Failed to load supply drop data: " + e.getMessage());
            }
        }
    }

    // Metodo per ottenere la cartella del mondo
    public static Path getWorldFolder(ServerPlayer player) {
        MinecraftServer server = player.m_20194_();
        if (server != null) {
            // Same location as RespawnPoints.getWorldFolder, so both JSON files share one folder.
            return server.m_129843_(LevelResource.f_78182_).resolve("tcdeuaddons");
        }
        // fallback (se necessario)
        return Paths.get("world").resolve("tcdeuaddons");
    }

    public static class SupplyDrop2 {
        private int x, y, z;

        /**
         * No-argument constructor that Gson can use when reading drops back.
         */
        public SupplyDrop2() {
        }

        public SupplyDrop2(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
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
