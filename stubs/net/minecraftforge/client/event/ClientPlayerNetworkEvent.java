// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.eventbus.api.Event;

// Real constructors also take the MultiPlayerGameMode and Connection.
public class ClientPlayerNetworkEvent extends Event {
    private final LocalPlayer player;

    public ClientPlayerNetworkEvent(LocalPlayer player) {
        this.player = player;
    }

    public LocalPlayer getPlayer() { return player; }

    public static class LoggedInEvent extends ClientPlayerNetworkEvent {
        public LoggedInEvent(LocalPlayer player) { super(player); }
    }

    public static class LoggedOutEvent extends ClientPlayerNetworkEvent {
        public LoggedOutEvent(LocalPlayer player) { super(player); }
    }
}
