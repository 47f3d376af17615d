/*
 * Keeps one pretty-printed JSON file per player, named by UUID, under tcdeuaddons/userdata in the
 * server's LevelResource.f_78182_ path, holding identity, login times, play time, kill and death
 * counts, friend lists and permission flags. savePlayerData is the only method that creates a
 * file; the other readers and writers return early, or give null, false or an "Unknown" label,
 * when the file is absent, so it must run for a player before stats, permissions or play time are
 * kept. Each write loads the whole file, changes fields and rewrites it. Session start times live
 * only in memory, shared by the tracking methods and updatePlayTime.
 */
package addons;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.network.PacketDistributor;

public class PlayerDataManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Login times are stored as text in this pattern, in the server machine's default time zone.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    /**
     * Maps a player UUID to the millisecond time from which unrecorded play time is counted;
     * entries are lost on restart.
     */
    private static final Map<UUID, Long> sessionStartMap = new HashMap<>();

    /**
     * Sends the stored friends list to that player's client only; nothing is sent when the player
     * has no data file or it cannot be read.
     */
    public static void syncFriendsToClient(ServerPlayer player) {
        PlayerData pd = getPlayerData(player.m_20194_(), player.m_142081_());
        if (pd != null) {
            List<UUID> friends = pd.friends != null ? pd.friends : new ArrayList<>();
            NetworkHandler.PLAY.getSimpleChannel().send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new FriendsSyncPacket(friends)
            );
        }
    }

    /**
     * Parses the file, lets action mutate the object, then rewrites the whole file. A null server,
     * a missing file or a file that parses to null, such as an empty one, returns without calling
     * action or writing; I/O errors are only logged.
     */
    public static void modifyPlayerData(MinecraftServer server, UUID uuid, Consumer<PlayerData> action) {
        if (server == null) return;
        Path f = getUserdataFolder(server).resolve(uuid + ".json");
        if (!Files.exists(f)) return;
        try {
            PlayerData pd;
            try (Reader reader = Files.newBufferedReader(f)) {
                pd = GSON.fromJson(reader, PlayerData.class);
            }
            if (pd == null) return;
            // Lists are made non-null before action runs, so callers can use friends.remove or add
            // directly.
            pd.ensureListsNotNull();
            action.accept(pd);
            try (Writer writer = new FileWriter(f.toFile())) {
                GSON.toJson(pd, writer);
            }
        } catch (IOException e) {
            System.err.println("Failed to modify player data for " + uuid + ": " + e.getMessage());
        }
    }

    /**
     * Returns a freshly parsed object, so changes to it are not saved unless made through
     * modifyPlayerData; a missing file, an empty file or a read error gives null.
     */
    public static PlayerData getPlayerData(MinecraftServer server, UUID uuid) {
        Path f = getUserdataFolder(server).resolve(uuid + ".json");
        if (!Files.exists(f)) return null;
        try {
            try (Reader reader = Files.newBufferedReader(f)) {
                PlayerData data = GSON.fromJson(reader, PlayerData.class);
                if (data != null) data.ensureListsNotNull();
                return data;
            }
        } catch (IOException e) { return null; }
    }

    /**
     * Prefers the live name of an online player, then the stored name; without either it returns a
     * short label, e.g. a UUID starting 123e4567- gives "Unknown (123e4567)".
     */
    public static String getNameFromUUID(MinecraftServer server, UUID uuid) {
        if (uuid == null) return "Unknown";
        ServerPlayer p = server.m_6846_().m_11259_(uuid);
        if (p != null) return p.m_7755_().getString();
        PlayerData data = getPlayerData(server, uuid);
        return data != null ? data.name : "Unknown (" + uuid.toString().substring(0, 8) + ")";
    }

    /**
     * Checks online players first, then scans every .json file and returns the uuid field of the
     * first one whose stored name matches ignoring case; no match or a logged read error gives
     * null.
     */
    public static UUID getUUIDFromName(MinecraftServer server, String name) {
        ServerPlayer player = server.m_6846_().m_11255_(name);
        if (player != null) return player.m_142081_();
        try {
            Path folder = getUserdataFolder(server);
            if (Files.exists(folder)) {
                try (var stream = Files.list(folder)) {
                    for (Path p : stream.toList()) {
                        if (p.toString().endsWith(".json")) {
                            PlayerData data;
                            try (Reader reader = Files.newBufferedReader(p)) {
                                data = GSON.fromJson(reader, PlayerData.class);
                            }
                            if (data != null && name.equalsIgnoreCase(data.name)) return UUID.fromString(data.uuid);
                        }
                    }
                }
            }
        } catch (IOException e) {
            System.err.println("Error searching UUID: " + e.getMessage());
        }
        return null;
    }

    /**
     * Each player's file is edited separately, so a side whose file is missing is skipped while
     * the other side still changes; only players currently online get a resync packet.
     */
    public static void removeFriendMutual(MinecraftServer server, UUID u1, UUID u2) {
        modifyPlayerData(server, u1, pd -> pd.friends.remove(u2));
        modifyPlayerData(server, u2, pd -> pd.friends.remove(u1));
        ServerPlayer p1 = server.m_6846_().m_11259_(u1);
        ServerPlayer p2 = server.m_6846_().m_11259_(u2);
        if (p1 != null) syncFriendsToClient(p1);
        if (p2 != null) syncFriendsToClient(p2);
    }

    /**
     * Records now as the start of the unrecorded span; calling it again restarts the span.
     */
    public static void startTracking(ServerPlayer p) { sessionStartMap.put(p.m_142081_(), System.currentTimeMillis()); }
    public static void stopTracking(ServerPlayer p) { sessionStartMap.remove(p.m_142081_()); }
    public static boolean isTracking(ServerPlayer p) { return sessionStartMap.containsKey(p.m_142081_()); }

    /**
     * Adds the ticks since the tracked start to playTime and moves the start to now, so periodic
     * calls each add only the new span. Example: 90,000 ms gives 90,000 * 20 / 1000 = 1,800 ticks,
     * while 49 ms gives 980 / 1000 = 0 through integer division. An untracked player gets a
     * difference of 0 and is tracked from then on by the put below.
     */
    public static void updatePlayTime(ServerPlayer p) {
        UUID u = p.m_142081_();
        Path f = getUserdataFolder(p).resolve(u + ".json");
        if (!Files.exists(f)) return;
        try (Reader reader = Files.newBufferedReader(f)) {
            PlayerData data = GSON.fromJson(reader, PlayerData.class);
            data.ensureListsNotNull();
            long now = System.currentTimeMillis();
            long diff = now - sessionStartMap.getOrDefault(u, now);
            // milliseconds to game ticks (20 per second)
            data.playTime += (diff * 20) / 1000;
            sessionStartMap.put(u, now);
            try (Writer writer = new FileWriter(f.toFile())) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) { System.err.println("Failed to update play time: " + e.getMessage()); }
    }

    /**
     * On first call creates the file with first and last login set to now, zero stats and every
     * permission false; later calls refresh the name and IP address, change last login only when
     * updateLastLogin is true, and keep first login, stats, friends and permissions.
     */
    public static void savePlayerData(ServerPlayer player, boolean updateLastLogin) {
        UUID uuid = player.m_142081_();
        String name = player.m_7755_().getString();
        String ip = extractIpAddress(player);
        String now = DATE.format(Instant.now());
        Path folder = getUserdataFolder(player);
        Path file = folder.resolve(uuid + ".json");

        try {
            Files.createDirectories(folder);
            PlayerData data;
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    data = GSON.fromJson(reader, PlayerData.class);
                }
                if (updateLastLogin) data.lastLogin = now;
                data.name = name;
                data.ipAddress = ip;
            } else {
                data = new PlayerData(uuid.toString(), name, ip, now, now, 0, 0, 0, 0, 0);
            }
            data.ensureListsNotNull();
            try (Writer writer = new FileWriter(file.toFile())) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) {
            System.err.println("Failed to save player user data: " + e.getMessage());
        }
    }

    /**
     * Only an InetSocketAddress yields a textual host address; any other address type gives
     * "unknown".
     */
    private static String extractIpAddress(ServerPlayer player) {
        if (player.f_8906_.f_9742_.m_129523_() instanceof InetSocketAddress addr) {
            return addr.getAddress().getHostAddress();
        }
        return "unknown";
    }

    public static boolean hasUserData(ServerPlayer player) {
        return Files.exists(getUserdataFolder(player).resolve(player.m_142081_() + ".json"));
    }

    private static Path getUserdataFolder(MinecraftServer server) {
        if (server == null) return null;
        return server.m_129843_(LevelResource.f_78182_).resolve("tcdeuaddons").resolve("userdata");
    }

    private static Path getUserdataFolder(ServerPlayer player) { return getUserdataFolder(player.m_20194_()); }

    public static void incrementPlayerKills(ServerPlayer p) { updateStat(p, StatType.PLAYER_KILLS); }
    public static void incrementZombieKills(ServerPlayer p) { updateStat(p, StatType.ZOMBIE_KILLS); }
    public static void incrementAnimalKills(ServerPlayer p) { updateStat(p, StatType.ANIMAL_KILLS); }
    public static void incrementDeaths(ServerPlayer p) { updateStat(p, StatType.DEATHS); }

    /**
     * Increments exactly one counter by one and rewrites the file; with no file the event is not
     * recorded.
     */
    private static void updateStat(ServerPlayer player, StatType type) {
        UUID uuid = player.m_142081_();
        Path f = getUserdataFolder(player).resolve(uuid + ".json");
        if (!Files.exists(f)) return;
        try (Reader reader = Files.newBufferedReader(f)) {
            PlayerData data = GSON.fromJson(reader, PlayerData.class);
            data.ensureListsNotNull();
            switch (type) {
                case PLAYER_KILLS -> data.playerKills++;
                case ZOMBIE_KILLS -> data.zombieKills++;
                case ANIMAL_KILLS -> data.animalKills++;
                case DEATHS -> data.deaths++;
            }
            try (Writer writer = new FileWriter(f.toFile())) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) { System.err.println("Failed to update stat " + type + ": " + e.getMessage()); }
    }

    public static void setPermission(ServerPlayer p, String permission, boolean allowed) { setPermission(p.m_20194_(), p.m_142081_(), permission, allowed); }

    /**
     * "drink" sets hydrateAllowed and "viewOtherVaults" sets otherVaultsAllowed; the other keys
     * name their flag directly, e.g. "supplydrop" sets supplyDropAllowed. An unknown key changes
     * nothing, yet the file is still rewritten. Any exception, not only I/O errors, is logged.
     */
    public static void setPermission(MinecraftServer s, UUID uuid, String permission, boolean allowed) {
        if (s == null) return;
        Path f = getUserdataFolder(s).resolve(uuid + ".json");
        if (!Files.exists(f)) return;
        try (Reader reader = Files.newBufferedReader(f)) {
            PlayerData d = GSON.fromJson(reader, PlayerData.class);
            d.ensureListsNotNull();
            switch (permission) {
                case "vanish" -> d.vanishAllowed = allowed;
                case "drink" -> d.hydrateAllowed = allowed;
                case "vault" -> d.vaultAllowed = allowed;
                case "antidote" -> d.antidoteAllowed = allowed;
                case "supplydrop" -> d.supplyDropAllowed = allowed;
                case "baseowner" -> d.baseOwnerAllowed = allowed;
                case "viewOtherVaults" -> d.otherVaultsAllowed = allowed;
                case "screenshot" -> d.screenshotAllowed = allowed;
            }
            try (Writer writer = new FileWriter(f.toFile())) {
                GSON.toJson(d, writer);
            }
        } catch (Exception e) { System.err.println("Failed to set offline permission: " + e.getMessage()); }
    }

    /**
     * Uses the same keys as setPermission; a missing or empty file, an unknown key or any
     * exception gives false, so permissions default to denied.
     */
    public static boolean hasPermission(ServerPlayer p, String permission) {
        UUID uuid = p.m_142081_();
        Path f = getUserdataFolder(p).resolve(uuid + ".json");
        if (!Files.exists(f)) return false;
        try (Reader reader = Files.newBufferedReader(f)) {
            PlayerData d = GSON.fromJson(reader, PlayerData.class);
            if (d == null) return false;
            return switch (permission) {
                case "vanish" -> d.vanishAllowed;
                case "drink" -> d.hydrateAllowed;
                case "vault" -> d.vaultAllowed;
                case "antidote" -> d.antidoteAllowed;
                case "supplydrop" -> d.supplyDropAllowed;
                case "baseowner" -> d.baseOwnerAllowed;
                case "viewOtherVaults" -> d.otherVaultsAllowed;
                case "screenshot" -> d.screenshotAllowed;
                default -> false;
            };
        } catch (Exception e) { return false; }
    }

    /**
     * The four annotated fields use hyphenated JSON keys and the rest their Java names. With no
     * no-argument constructor, Gson can build this without running field initialisers, so lists
     * absent from the JSON come back null; that is why most parses call ensureListsNotNull.
     */
    public static class PlayerData {
        public String uuid;
        public String name;
        @SerializedName("ip-address") public String ipAddress;
        @SerializedName("first-login") public String firstLogin;
        @SerializedName("last-login") public String lastLogin;
        /**
         * Play time in game ticks, added to by updatePlayTime.
         */
        @SerializedName("play-time") public long playTime;
        public long playerKills, zombieKills, animalKills, deaths;
        public List<UUID> friends = new ArrayList<>();
        public List<UUID> friendRequests = new ArrayList<>();
        public boolean vanishAllowed = false, hydrateAllowed = false, vaultAllowed = false, antidoteAllowed = false, supplyDropAllowed = false, baseOwnerAllowed = false, otherVaultsAllowed = false, screenshotAllowed = false;
        /**
         * Argument order is uuid, name, IP, first login, last login, play time, player kills,
         * zombie kills, animal kills, deaths.
         */
        public PlayerData(String uuid, String name, String ip, String f, String l, long pt, long pk, long zk, long ak, long d) {
            this.uuid = uuid; this.name = name; this.ipAddress = ip; this.firstLogin = f; this.lastLogin = l; this.playTime = pt;
            this.playerKills = pk; this.zombieKills = zk; this.animalKills = ak; this.deaths = d;
            ensureListsNotNull();
        }
        public void ensureListsNotNull() {
            if (friends == null) friends = new ArrayList<>();
            if (friendRequests == null) friendRequests = new ArrayList<>();
        }
    }

    enum StatType { PLAYER_KILLS, ZOMBIE_KILLS, ANIMAL_KILLS, DEATHS }
}
