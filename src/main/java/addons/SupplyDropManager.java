package addons;

import com.craftingdead.survival.world.entity.SupplyDrop;
import com.craftingdead.survival.world.entity.SurvivalEntityTypes;
import com.craftingdead.survival.world.level.storage.loot.BuiltInLootTables;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SupplyDropManager {

    public static List<SupplyDrops.SupplyDrop2> spawnPoints;
    public static int tickCounter = 0;
    public static Vec3 lastDropPos = null;
    public static Vec3 nextDropPos = null;
    public static final Random random = new Random();

    public static final int TICKS_PER_MINUTE = 20 * 60;
    public static final int announceDelayMinutes = ConfigOptions.config.randomSupplyDropAnnouncement.get();
    public static final int dropWindowMinutes = ConfigOptions.config.randomSupplyDropInterval.get();

    public static SupplyDrop activeDrop = null;
    public static boolean militaryDrop = false;

    private static final int DROP_LIFETIME_TICKS = 30 * 60;
    private static final int PARTICLE_INTERVAL = 3;
    private static final double DESCENT_DECAY = 0.0025;
    private static final int RESERVED_COUNT = 2;

    private static final List<DropEntry> entries = new ArrayList<>();

    public static void onServerTick(TickEvent.ServerTickEvent event) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        Path worldFolder = server.m_129843_(LevelResource.f_78182_).resolve("tcdeuaddons");
        if (event.phase != TickEvent.Phase.END) return;
        tickEntries(server);
        if (ConfigOptions.config.allowRandomSupplyDrops.get() && LicenseState.isValid()) {
            tickCounter++;
            spawnPoints = SupplyDrops.getSupplyDrops(worldFolder);
            if (spawnPoints.isEmpty()) return;

            int firstAnnounce = announceDelayMinutes * TICKS_PER_MINUTE;
            int dropTime = firstAnnounce + dropWindowMinutes * TICKS_PER_MINUTE;
            int secondAnnounce = dropTime - TICKS_PER_MINUTE;

            if (tickCounter == 1 || nextDropPos == null) {
                pickRandomSpawn();
                militaryDrop = random.nextBoolean();
            }

            String type = militaryDrop ? "Military" : "Medical";

            if (nextDropPos != null) {
                if (tickCounter == firstAnnounce) {
                    broadcastMessage(server, "message.supplydrop_first_announcement", type, dropWindowMinutes,
                            (int) nextDropPos.f_82479_, (int) nextDropPos.f_82481_);
                }
                if (tickCounter == secondAnnounce) {
                    broadcastMessage(server, "message.supplydrop_second_announcement", type,
                            (int) nextDropPos.f_82479_, (int) nextDropPos.f_82481_);
                }
                if (tickCounter >= dropTime) {
                    tickCounter = 0;
                    spawnSupplyDrop(server, militaryDrop);
                }
            } else if (tickCounter >= dropTime) {
                tickCounter = 0;
            }
        }
    }

    private static void spawnSupplyDrop(MinecraftServer server, boolean military) {
        if (nextDropPos == null) return;

        if (activeDrop != null && activeDrop.m_6084_()) {
            activeDrop.m_142687_(Entity.RemovalReason.DISCARDED);
            activeDrop = null;
        }

        ServerLevel level = server.m_129880_(ServerLevel.f_46428_);
        if (level == null) return;

        var lootTable = military ? BuiltInLootTables.MILITARY_SUPPLY_DROP : BuiltInLootTables.MEDICAL_SUPPLY_DROP;
        SupplyDrop drop = new SupplyDrop(
                SurvivalEntityTypes.SUPPLY_DROP.get(),
                level,
                lootTable,
                random.nextLong(),
                nextDropPos.f_82479_,
                nextDropPos.f_82480_ + 50,
                nextDropPos.f_82481_
        );

        level.m_7967_(drop);
        trackDrop(level, nextDropPos, military, drop);

        String type = military ? "Military" : "Medical";
        broadcastMessage(server, "message.supplydrop_drop_announcement", type,
                (int) nextDropPos.f_82479_, (int) nextDropPos.f_82481_);

        activeDrop = drop;
        lastDropPos = nextDropPos;
        nextDropPos = null;
    }

    private static void pickRandomSpawn() {
        if (spawnPoints.isEmpty()) return;
        Vec3 next;
        do {
            var dp = spawnPoints.get(random.nextInt(spawnPoints.size()));
            next = new Vec3(dp.getX(), dp.getY(), dp.getZ());
        } while (spawnPoints.stream().anyMatch(p -> !new Vec3(p.getX(), p.getY(), p.getZ()).equals(lastDropPos)) && next.equals(lastDropPos));
        nextDropPos = next;
    }

    private static void broadcastMessage(MinecraftServer server, String key, Object... args) {
        var component = new TranslatableComponent(key, args).m_130940_(ChatFormatting.RED);
        UUID uuid = UUID.randomUUID();
        for (ServerPlayer p : server.m_6846_().m_11314_()) {
            p.m_9146_(component, ChatType.SYSTEM, uuid);
        }
    }

    public static void trackDrop(ServerLevel level, Vec3 impactPos, boolean military, SupplyDrop entity) {
        entries.add(new DropEntry(
                level.m_46472_(),
                impactPos.f_82479_,
                impactPos.f_82480_ + 0.1,
                impactPos.f_82481_,
                military,
                DROP_LIFETIME_TICKS,
                entity
        ));
    }

    private static void tickEntries(MinecraftServer server) {
        var iterator = entries.iterator();
        while (iterator.hasNext()) {
            DropEntry entry = iterator.next();
            if (entry.ticksLeft <= 0) {
                iterator.remove();
                continue;
            }
            if (entry.supplyDrop.dropActive) {
                iterator.remove();
                continue;
            }
            int ticksToLand = countTicksToGround(entry);
            if (ticksToLand <= 62) {
                iterator.remove();
                continue;
            }
            ServerLevel level = server.m_129880_(entry.dimension);
            if (level != null && entry.ticksLeft % PARTICLE_INTERVAL == 0) {
                emitParticles(level, entry);
            }
            entry.ticksLeft--;
        }
    }

    // Simulates the descent to estimate how many ticks remain until the drop reaches the marker height.
    private static int countTicksToGround(DropEntry entry) {
        double y = entry.supplyDrop.m_20186_();
        double vy = entry.supplyDrop.m_20184_().f_82480_;
        int ticks = 0;
        while (y > entry.y && ticks <= DROP_LIFETIME_TICKS) {
            vy -= DESCENT_DECAY;
            y += vy;
            ticks++;
        }
        return ticks;
    }

    private static void emitParticles(ServerLevel level, DropEntry e) {
        level.m_8767_(
                e.military ? ParticleTypes.MILITARY_SUPPLY_DROP_SMOKE.get() : ParticleTypes.MEDICAL_SUPPLY_DROP_SMOKE.get(),
                e.x,
                e.y + 0.3,
                e.z,
                9,
                0.1, 0.1, 0.1,
                0.0
        );
    }

    static final class DropEntry {
        final net.minecraft.resources.ResourceKey<Level> dimension;
        final double x, y, z;
        final boolean military;
        int ticksLeft;
        final SupplyDrop supplyDrop;

        DropEntry(net.minecraft.resources.ResourceKey<Level> dimension,
                  double x, double y, double z,
                  boolean military, int ticksLeft,
                  SupplyDrop supplyDrop) {
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
            this.military = military;
            this.ticksLeft = ticksLeft;
            this.supplyDrop = supplyDrop;
        }
    }
}
