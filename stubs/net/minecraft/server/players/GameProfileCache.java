// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import net.minecraft.server.MinecraftServer;

// Knows every profile that has joined (or that the host adds); no web lookups.
public class GameProfileCache {
    private final Map<String, GameProfile> byName = new HashMap<>();

    public GameProfileCache(MinecraftServer server) {
    }

    public void m_11006_(GameProfile profile) {
        byName.put(profile.getName().toLowerCase(Locale.ROOT), profile);
    }

    public Optional<GameProfile> m_10996_(String name) {
        return Optional.ofNullable(byName.get(name.toLowerCase(Locale.ROOT)));
    }
}
