// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.protocol.status.ServerStatus;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.GameProfileCache;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

// A concrete server the host builds over a world folder; it steps only when the host calls m_5705_.
public class MinecraftServer implements Executor {
    public static final GameProfile f_195496_ = new GameProfile(UUID.fromString("00000000-0000-0000-0000-000000000000"), "Anonymous Player");
    private final Random f_129758_ = new Random();
    private final ServerStatus f_129757_ = new ServerStatus();
    private final Path worldFolder;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private final Commands commands = new Commands(Commands.CommandSelection.DEDICATED);
    private final GameProfileCache profileCache;
    private int tickCount;
    private boolean running = true;
    private final Thread serverThread = Thread.currentThread();
    private final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
        this.playerList = new PlayerList(this, 20);
        this.profileCache = new GameProfileCache(this);
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
    }

    public PlayerList m_6846_() { return playerList; }
    public ServerStatus m_129928_() { return f_129757_; }
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }
    public Path m_129843_(LevelResource resource) { return worldFolder.resolve(resource.m_78187_()).normalize(); }
    public Commands m_129892_() { return commands; }
    public int m_129921_() { return tickCount; }
    public GameProfileCache m_129927_() { return profileCache; }
    public RegistryAccess.Frozen m_206579_() { return RegistryAccess.f_123049_.get(); }
    public int m_7022_() { return 4; }
    public boolean m_183306_() { return false; }

    public int m_129944_(GameProfile profile) {
        return playerList.m_11303_(profile) ? playerList.getOpLevel(profile) : 0;
    }

    public void m_5705_(BooleanSupplier hasTimeLeft) {
        for (Runnable task; (task = pending.poll()) != null; ) task.run();
        tickCount++;
        for (ServerLevel level : levels.values()) level.m_8793_(hasTimeLeft);
    }

    public boolean m_195514_(boolean suppressLog, boolean flush, boolean force) {
        for (ServerLevel level : levels.values()) level.m_8895_().m_78151_();
        return true;
    }

    // On the server (creating) thread a task runs at once; from other threads it waits for the next tick.
    @Override
    public void execute(Runnable task) {
        if (Thread.currentThread() == serverThread) task.run();
        else pending.add(task);
    }
}
