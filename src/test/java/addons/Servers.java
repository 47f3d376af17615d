package addons;

import host.ServerHost;
import java.nio.file.Files;
import java.nio.file.Path;

/** Starts the mod on the example host, its version check pointed at this machine unless a test set it. */
final class Servers {
    static ServerHost start(Path dir) throws Exception {
        Path links = dir.resolve("config/client-integrity.toml");
        Files.createDirectories(links.getParent());
        if (!Files.exists(links)) {
            Files.writeString(links, "[client-integrity]\np13 = \"http://127.0.0.1:9/\"\n");
        }
        return new ServerHost(dir, "addons.LorvoliaAddons");
    }
}
