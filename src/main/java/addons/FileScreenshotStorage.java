package addons;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

public class FileScreenshotStorage implements ScreenshotStorage {
    private final Path root;

    public FileScreenshotStorage(Path root) {
        this.root = root;
    }

    public static FileScreenshotStorage of(MinecraftServer server) {
        return new FileScreenshotStorage(server.m_129843_(LevelResource.f_78182_).resolve("tcdeuaddons").resolve("screenshots"));
    }

    @Override
    public Path getRoot() {
        return this.root;
    }

    @Override
    public Path save(String finalName, byte[] pngBytes) throws IOException {
        Path path = resolvePath(finalName);
        Files.createDirectories(this.root);
        return Files.write(path, pngBytes);
    }

    @Override
    public List<Path> listFiles(String filter) throws IOException {
        if (!Files.isDirectory(this.root)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(this.root)) {
            return files.filter(path -> path.getFileName().toString().endsWith(".png")
                    && (filter == null || path.getFileName().toString().contains(filter))).sorted().toList();
        }
    }

    @Override
    public List<String> listNames() {
        try {
            return listFiles(null).stream().map(path -> path.getFileName().toString().replaceFirst("\\.png$", "")).toList();
        } catch (IOException e) {
            return List.of();
        }
    }

    @Override
    public Path resolvePath(String name) {
        return this.root.resolve(name.endsWith(".png") ? name : name + ".png");
    }

    @Override
    public void delete(Path path) throws IOException {
        Files.deleteIfExists(path);
    }

    @Override
    public void copyTo(Path path, String finalName) throws IOException {
        Files.copy(path, resolvePath(finalName), StandardCopyOption.REPLACE_EXISTING);
    }
}
