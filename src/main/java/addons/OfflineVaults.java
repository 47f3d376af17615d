/*
 * Lets code edit a player's stored vault inventory from the saved player file, under the vault key
 * inside its ForgeCaps compound. open reserves the player id in a shared set, reads the file and
 * returns a handle. close writes the contents back and frees the id, so each successful open needs
 * a matching close. While an id is reserved, a second open for it fails. If the player is online
 * at close, the contents go into the live capability instead of the file.
 */
package addons;

import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import lombok.SneakyThrows;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.items.ItemStackHandler;

public final class OfflineVaults {
    private static final String FORGE_CAPS_KEY = "ForgeCaps";
    private static final String VAULT_KEY = "tcdeuaddons:vault";
    private static final Set<UUID> OPEN_VAULTS = new HashSet<>();

    public static OfflineVault open(MinecraftServer server, UUID playerId) throws IOException {
        synchronized (OPEN_VAULTS) {
            if (!OPEN_VAULTS.add(playerId)) {
                throw new IOException("That offline vault is already open.");
            }
        }
        try {
            Path playerFile = server.m_129843_(LevelResource.f_78176_).resolve(playerId + ".dat");
            if (!Files.isRegularFile(playerFile)) {
                throw new IOException("No saved player data exists.");
            }

            CompoundTag playerData = NbtIo.m_128937_(playerFile.toFile());
            StorageInventory inventory = new StorageInventory();
            CompoundTag forgeCaps = playerData.m_128469_(FORGE_CAPS_KEY);
            if (forgeCaps.m_128425_(VAULT_KEY, Tag.TAG_COMPOUND)) {
                inventory.load(forgeCaps.m_128469_(VAULT_KEY));
                inventory.setDirty(false);
            }
            return new OfflineVault(server, playerId, playerFile, inventory);
        } catch (IOException | RuntimeException e) {
            release(playerId);
            throw e;
        }
    }

    static void release(UUID playerId) {
        synchronized (OPEN_VAULTS) {
            OPEN_VAULTS.remove(playerId);
        }
    }

    public static final class OfflineVault {
        private final MinecraftServer server;
        private final UUID playerId;
        private final Path playerFile;
        private final StorageInventory vault;
        private boolean closed;

        OfflineVault(MinecraftServer server, UUID playerId, Path playerFile, StorageInventory vault) {
            this.server = server;
            this.playerId = playerId;
            this.playerFile = playerFile;
            this.vault = vault;
        }

        public ItemStackHandler getItems() {
            return vault.getItems();
        }

        /**
         * The closed flag turns repeat calls into no-ops, so the contents are written and the id
         * released at most once.
         */
        public synchronized void close() {
            if (closed) {
                return;
            }
            closed = true;
            try {
                ServerPlayer onlinePlayer = server.m_6846_().m_11259_(playerId);
                // For an online player the file is left alone and the saved contents are loaded
                // into the live vault; the finally block still releases the id.
                if (onlinePlayer != null) {
                    onlinePlayer.getCapability(Capabilities.BACKEND).ifPresent(liveVault ->
                            liveVault.load(vault.save()));
                    return;
                }

                // The file is read again rather than reusing the copy from open, so any other
                // changes made to it meanwhile are kept and only the vault key is replaced.
                CompoundTag playerData = NbtIo.m_128937_(playerFile.toFile());
                CompoundTag forgeCaps = playerData.m_128469_(FORGE_CAPS_KEY);
                forgeCaps.m_128365_(VAULT_KEY, vault.save());
                playerData.m_128365_(FORGE_CAPS_KEY, forgeCaps);
                writeAtomically(playerData, playerFile);
            } catch (IOException e) {
                // Errors from reading or writing, including those rethrown from writeAtomically,
                // end here and are only logged; the id is released either way.
                LorvoliaAddons.logger.error("Failed to save offline vault for {}", playerId, e);
            } finally {
                OfflineVaults.release(playerId);
            }
        }

        @SneakyThrows
        private static void writeAtomically(CompoundTag playerData, Path playerFile) {
            // Data goes first to a sibling such as <uuid>.dat.vault.tmp, then a move replaces the
            // real file, atomically where supported; the finally removes the temporary file if a
            // move failed.
            Path tempFile = playerFile.resolveSibling(playerFile.getFileName() + ".vault.tmp");
            NbtIo.m_128944_(playerData, tempFile.toFile());
            try {
                Files.move(tempFile, playerFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                Files.move(tempFile, playerFile, StandardCopyOption.REPLACE_EXISTING);
            } finally {
                Files.deleteIfExists(tempFile);
            }
        }
    }
}
