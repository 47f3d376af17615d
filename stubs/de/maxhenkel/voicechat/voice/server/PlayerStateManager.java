// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.voice.server;

import de.maxhenkel.voicechat.voice.common.PlayerState;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;

public class PlayerStateManager {
    private final Map<UUID, PlayerState> states = new HashMap<>();

    @Nullable
    public PlayerState getState(UUID playerUuid) {
        return this.states.get(playerUuid);
    }

    public void setGroup(ServerPlayer player, @Nullable UUID group) {
        this.states.computeIfAbsent(player.m_142081_(), uuid -> new PlayerState(uuid, player.m_36316_().getName()))
                .setGroup(group);
    }
}
