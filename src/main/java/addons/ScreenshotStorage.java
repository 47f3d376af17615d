/*
 * Describes where screenshot PNG files are kept: a root path plus save, list, resolve, delete and
 * copy operations, five of which can throw IOException.
 */
package addons;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public interface ScreenshotStorage {
    Path getRoot();

    Path save(String finalName, byte[] pngBytes) throws IOException;

    List<Path> listFiles(String filter) throws IOException;

    List<String> listNames();

    Path resolvePath(String name) throws IOException;

    void delete(Path path) throws IOException;

    void copyTo(Path path, String finalName) throws IOException;
}
