/*
 * Supplies a RegistryAccess; by default it returns the value held by RegistryAccess.f_123049_.
 */
package addons;

import net.minecraft.core.RegistryAccess;

public interface RegistryAccessSource {
    default RegistryAccess registryAccess() {
        return RegistryAccess.f_123049_.get();
    }
}
