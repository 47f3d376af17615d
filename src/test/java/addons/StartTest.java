package addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import host.ServerHost;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraftforge.server.permission.PermissionAPI;
import net.minecraftforge.server.permission.nodes.PermissionNode;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

    @Test
    void theExampleStartsTheModWithItsCommandsAndNodesAndRefusesATypedKey(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/tcdeuaddons-server.toml"), "[strings]\nlicenseKey = \"TYPED-KEY\"\n");
        ServerHost host = Servers.start(dir);

        assertEquals("TYPED-KEY", ConfigOptions.config.licenseKey.get());
        assertFalse(LicenseCheck.isLicensed());
        assertEquals(5, ConfigOptions.config.randomSupplyDropInterval.get()); // a default within its range
        assertEquals(Set.of("vanish", "drink", "antidote", "vault", "viewOtherVaults", "baseowner", "supplydrop", "clientintegrity", "screenshot"),
                PermissionAPI.getRegisteredNodes().stream().map(PermissionNode::getNodeName)
                        .filter(n -> n.startsWith("tcdeuaddons.")).map(n -> n.substring(12)).collect(Collectors.toSet()));
        for (String name : List.of("vanish", "vault", "friend", "drink", "antidote", "baseowner", "container", "interception", "clientintegrity")) {
            assertNotNull(host.server.m_129892_().m_82094_().getRoot().getChild(name), name);
        }
    }
}
