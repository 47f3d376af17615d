// Stand-in host: does the Forge dedicated server's part for one mod (used by the example and the tests).
package host;

import com.mojang.authlib.GameProfile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.Commands;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.minecraftforge.server.permission.PermissionAPI;

public class ServerHost {
    public final MinecraftServer server;

    /** Makes the server with a world folder, loads the mod as FML does and starts the server. */
    public ServerHost(Path gameDir, String modClass) throws Exception {
        FMLPaths.gameDir = gameDir;
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        server = new MinecraftServer(gameDir.resolve("world"));
        ServerLifecycleHooks.setCurrentServer(server);
        Class<?> mod = Class.forName(modClass);
        Path classes = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
        ModLoader.loadMod(mod, classes, null);
        ModLoader.finishLoading();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_(), Commands.CommandSelection.DEDICATED));
        PermissionAPI.initializePermissionAPI();
        AddReloadListenerEvent reload = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(reload);
        for (PreparableReloadListener listener : reload.getListeners()) {
            if (listener instanceof SimpleJsonResourceReloadListener json) {
                json.reload(ResourceManager.directory(classes.resolve("data")));
            }
        }
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
    }

    /** Joins a player to the server and posts the login; the channel's client stands for the last one joined. */
    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        server.m_6846_().m_11261_(new Connection(), player);
        SimpleChannel.clientPlayer = player;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Runs a command line as the player, as typed in chat without the slash. */
    public int command(ServerPlayer player, String line) {
        return server.m_129892_().m_82117_(player.m_20203_(), line);
    }

    /** One server tick: tick events around the levels' tick, and each player's tick event. */
    public void tick() {
        BooleanSupplier always = () -> true;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        server.m_5705_(always);
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
