// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.plugins;

import de.maxhenkel.voicechat.voice.server.Group;

import net.minecraft.server.level.ServerPlayer;

public class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();

    public static PluginManager instance() {
        return INSTANCE;
    }

    // True when a plugin cancelled the join; no plugins are loaded here.
    public boolean onJoinGroup(ServerPlayer player, Group group) {
        return false;
    }
}
