package addons;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PlaytimeTracker {

    // Starts the session of every online player that is not tracked yet.
    public static void tick() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            if (!PlayerDataManager.isTracking(player)) PlayerDataManager.startTracking(player);
        }
    }
}
