package addons;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import net.minecraftforge.fml.loading.FMLPaths;

public class VersionFileWriter {

    private static final String VERSION = "1.1.4";

    public static void writeVersionFile() {
        try {
            Path gameDir = FMLPaths.GAMEDIR.get();
            Files.createDirectories(gameDir);
            Path versionFile = gameDir.resolve(".version");

            String encoded = Base64.getEncoder()
                    .encodeToString(VERSION.getBytes(StandardCharsets.UTF_8));

            Files.writeString(versionFile, encoded, StandardCharsets.UTF_8);
            hideFile(versionFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void hideFile(Path file) {
        try {
            Files.setAttribute(file, "dos:hidden", true);
        } catch (Exception ignored) {}
    }

    public static String getVersion() {
        return VERSION;
    }
}
