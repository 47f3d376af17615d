package addons;

import net.minecraft.network.protocol.status.ServerStatus;
import net.minecraft.server.level.ServerPlayer;

/**
 * Mutable static state shared by the whole server, with no locking.
 */
public class ServerState {
    public static ServerPlayer firstPlayer, secondPlayer;
    public static final ServerStatus serverStatus = new ServerStatus();
}
