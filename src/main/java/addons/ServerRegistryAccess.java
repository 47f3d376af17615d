/*
 * Returns the running server's registry access when a server exists; otherwise it falls back to
 * the interface's default source.
 */
package addons;

import net.minecraft.core.RegistryAccess;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ServerRegistryAccess implements RegistryAccessSource {
    @Override
    public RegistryAccess registryAccess() {
        if (ServerLifecycleHooks.getCurrentServer() != null) {
            return ServerLifecycleHooks.getCurrentServer().m_206579_();
        }
        return RegistryAccessSource.super.registryAccess();
    }
}
