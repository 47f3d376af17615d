/*
 * Fingerprints installed content for a nonce-based check. listMods and listResourcePacks return
 * entries sorted by id, each with a SHA-256 hex hash of a mod file, zip or pack folder.
 * whitelistHash folds only the mod entries into one SHA-256 and caches it for the life of the
 * process. answer mixes a nonce into that value, so each nonce gets a different reply.
 * expectedAnswer builds the same reply from a stored file when one exists, so the comparison can
 * use a recorded whitelist instead of the local mods.
 */
package addons;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.forgespi.language.IModInfo;

public class ModScanner {

    public static List<ModEntry> listMods() {
        List<ModEntry> result = new ArrayList<>();

        for (IModInfo mod : ModList.get().getMods()) {
            // Ids are lower-cased and the list is sorted by id, so two clients with the same mods
            // build the same whitelist string regardless of load order.
            String id = mod.getModId().toLowerCase();
            String displayName = mod.getDisplayName();
            // An unreadable file gets the literal hash "failed" instead of an exception, so it
            // still appears but can never equal a 64-character hex digest.
            String hash = hashFile(mod.getOwningFile().getFile().getFilePath());

            result.add(new ModEntry(id, displayName, hash));
        }

        result.sort(Comparator.comparing(ModEntry::id));
        return result;
    }

    public static List<ModEntry> listResourcePacks() {
        List<ModEntry> result = new ArrayList<>();

        Path resourcePackDir = FMLPaths.GAMEDIR.get().resolve("resourcepacks");
        // A missing resourcepacks folder yields an empty list.
        if (!Files.exists(resourcePackDir)) return result;

        try (Stream<Path> files = Files.list(resourcePackDir)) {
            for (Path path : files.toList()) {
                String name = path.getFileName().toString().toLowerCase();

                // Only .zip files and folders containing pack.mcmeta count; anything else is
                // ignored. The "resourcepack:" prefix keeps these ids apart from mod ids in
                // listIds.
                if (Files.isRegularFile(path) && name.endsWith(".zip")) {
                    String hash = hashFile(path);
                    result.add(new ModEntry("resourcepack:" + name, name, hash));
                } else if (Files.isDirectory(path) && Files.exists(path.resolve("pack.mcmeta"))) {
                    String hash = hashDirectory(path);
                    result.add(new ModEntry("resourcepack:" + name, name, hash));
                }
            }
        } catch (Exception e) {
            // Any error while listing or hashing is printed, and whatever was collected so far is
            // still sorted and returned.
            e.printStackTrace();
        }

        result.sort(Comparator.comparing(ModEntry::id));
        return result;
    }

    private static String hashFile(Path file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (InputStream in = Files.newInputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // Reads in 8192-byte chunks, so large files are never held in memory whole.
                while ((read = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
            }
            return bytesToHex(digest.digest());
        } catch (Exception e) {
            return "failed";
        }
    }

    private static String hashDirectory(Path directory) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (Stream<Path> files = Files.walk(directory)) {
                // Files are sorted so the digest does not depend on walk order. Each file's path
                // string is hashed before its bytes, so renaming a file changes the result. The
                // path includes the directory given, so the same pack at another location hashes
                // differently. Any failure propagates as RuntimeException.
                files.filter(Files::isRegularFile)
                        .sorted()
                        .forEach(file -> {
                            try {
                                digest.update(file.toString().getBytes());
                                digest.update(Files.readAllBytes(file));
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });
            }
            return bytesToHex(digest.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two lowercase hex digits, keeping a leading zero: 0x0a becomes
            // "0a", and 32 digest bytes give 64 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Filled on the first whitelistHash call and never reset afterwards.
     */
    private static String whitelistHash;

    public static List<String> listIds() {
        // Mod ids come first, then resource-pack ids; each group is sorted on its own.
        return Stream.concat(listMods().stream(), listResourcePacks().stream()).map(ModEntry::id).toList();
    }

    public static String whitelistHash() {
        if (whitelistHash == null) {
            StringBuilder sb = new StringBuilder();
            for (ModEntry mod : listMods()) {
                // One "id:hash" line per mod, each ending in a newline, in id order.
                sb.append(mod.id()).append(':').append(mod.hash()).append('\n');
            }
            whitelistHash = sha256(sb.toString());
        }
        return whitelistHash;
    }

    public static String answer(String nonce) {
        // The nonce is prefixed to the hex whitelist hash and the joined text is hashed again, so
        // a reply computed for one nonce does not match another.
        return sha256(nonce + whitelistHash());
    }

    // the answer the server expects: against the hash /clientintegrity dump wrote, where that file exists
    public static String expectedAnswer(String nonce) {
        // The file's whole text is used unchanged, so it must equal the whitelistHash string
        // exactly, with no trailing newline, for both answers to agree. A read error becomes a
        // RuntimeException.
        Path file = PlayerExemptions.whitelistFile();
        try {
            return Files.exists(file) ? sha256(nonce + Files.readString(file)) : answer(nonce);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String sha256(String text) {
        try {
            return bytesToHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * id is the sort key; hash is 64 hex characters, or "failed".
     */
    public record ModEntry(String id, String name, String hash) {}
}
