// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.network.protocol.status;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;

public class ServerStatus {
    private Component description;
    private Players players;
    private Version version;
    private String favicon;
    private Object forgeData;

    public Component m_134905_() { return description; }
    public void m_134908_(Component description) { this.description = description; }
    public void m_134910_(Players players) { this.players = players; }
    public Version m_134915_() { return version; }
    public void m_134912_(Version version) { this.version = version; }
    public String m_134916_() { return favicon; }
    public void m_134906_(String favicon) { this.favicon = favicon; }
    // Forge's status ping data; only passed through here.
    public Object getForgeData() { return forgeData; }
    public void setForgeData(Object data) { this.forgeData = data; }

    public static class Players {
        private final int maxPlayers;
        private final int numPlayers;
        private GameProfile[] sample = new GameProfile[0];

        public Players(int maxPlayers, int numPlayers) {
            this.maxPlayers = maxPlayers;
            this.numPlayers = numPlayers;
        }

        public void m_134924_(GameProfile[] sample) { this.sample = sample; }
    }

    public record Version(String name, int protocol) {
    }
}
