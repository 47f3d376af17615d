// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.voice.server;

import de.maxhenkel.voicechat.net.JoinedGroupPacket;
import de.maxhenkel.voicechat.net.NetManager;
import de.maxhenkel.voicechat.plugins.PluginManager;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class ServerGroupManager {
    private final PlayerStateManager states;

    public ServerGroupManager(PlayerStateManager states) {
        this.states = states;
    }

    private PlayerStateManager getStates() {
        return this.states;
    }

}
