package addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.craftingdead.core.world.effect.ModMobEffects;
import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.craftingdead.immerse.game.survival.SurvivalPlayerHandler;
import com.lorvolia.mod.util.VanishUtil;

import host.ServerHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {
    @TempDir
    static Path dir;
    static ServerHost host;

    @BeforeAll
    static void start() throws Exception {
        host = Servers.start(dir);
    }

    @BeforeEach
    void license() {
        LicenseState.set(true, 1);
    }

    @AfterEach
    void unlicense() {
        LicenseState.set(false, 0);
    }

    static ServerPlayer op(String name) {
        ServerPlayer player = host.login(name);
        host.server.m_6846_().op(player.m_36316_(), 4);
        return player;
    }

    static String run(ServerPlayer player, String line) {
        player.received.clear();
        host.command(player, line);
        return player.received.stream().map(Component::getString).collect(Collectors.joining("\n"));
    }

    @Test
    void vanishHidesFromOthersAndQueuedNamesVanishOnJoin() {
        ServerPlayer admin = op("Admin"), viewer = host.login("Viewer"), late = host.login("Late");
        host.server.m_6846_().m_11286_(late);
        List<PlayerFlagEvent> flags = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener((PlayerFlagEvent event) -> flags.add(event));

        assertTrue(run(admin, "vanish toggle").contains("You are vanished"));
        assertTrue(flags.get(0).getEnabled() && PlayerVisibility.isFlagged(admin.m_142081_()));
        assertTrue(VanishUtil.isVanished(admin, viewer));
        assertFalse(VanishUtil.filterVisiblePlayers(host.server.m_6846_().m_11314_(), null).contains(admin));
        assertTrue(run(admin, "vanish status Viewer").contains("Viewer is not vanished"));
        run(admin, "vanish toggle Viewer");
        assertFalse(VanishUtil.isVanished(admin, viewer), "vanished players see each other");

        run(admin, "vanish queue Late");
        VanishUtil.removeFromQueue("Late");
        ServerPlayer dequeued = host.login("Late");
        assertFalse(VanishUtil.isVanished(dequeued));
        host.server.m_6846_().m_11286_(dequeued);
        assertTrue(run(admin, "vanish queue Late").contains("vanish_add"));
        assertTrue(run(admin, "vanish queue Late").contains("already_queued"));
        assertTrue(VanishUtil.isVanished(host.login("Late")));
        host.server.m_6846_().m_11314_().forEach(player -> VanishUtil.setVanished(player, false));
    }

    @Test
    void vaultOpensOwnAndOfflineVaults() throws Exception {
        ServerPlayer keeper = op("Keeper"), away = host.login("Away");
        CompoundTag caps = new CompoundTag();
        ItemStackHandler items = new ItemStackHandler(54);
        items.setStackInSlot(0, new ItemStack(Items.f_42398_));
        caps.m_128365_("tcdeuaddons:vault", items.serializeNBT());
        CompoundTag data = new CompoundTag();
        data.m_128365_("ForgeCaps", caps);
        Path file = host.server.m_129843_(LevelResource.f_78176_).resolve(away.m_142081_() + ".dat");
        Files.createDirectories(file.getParent());
        NbtIo.m_128944_(data, file.toFile());
        host.server.m_6846_().m_11286_(away);

        run(keeper, "vault");
        assertEquals(90, assertInstanceOf(VaultMenu.class, keeper.f_36096_).f_38839_.size());
        run(keeper, "vault Away");
        VaultMenu menu = assertInstanceOf(VaultMenu.class, keeper.f_36096_);
        assertEquals(Items.f_42398_, menu.getInventory().getStackInSlot(0).m_41720_());
        menu.getInventory().setStackInSlot(1, new ItemStack(Items.f_42398_, 3));
        keeper.m_6915_();
        run(keeper, "vault Away");
        assertEquals(3, assertInstanceOf(VaultMenu.class, keeper.f_36096_).getInventory().getStackInSlot(1).m_41613_());
        int open = new File("/proc/self/fd").list().length;
        assertTrue(run(keeper, "vault Ghost").contains("Player Ghost not found"));
        assertEquals(open, new File("/proc/self/fd").list().length); // each player file read is closed
    }

    @Test
    void friendListsOnlineButNotVanishedPlayers() {
        ServerPlayer asker = host.login("Asker"), pal = host.login("Pal"), hidden = host.login("Hidden");
        VanishUtil.setVanished(hidden, true);
        run(asker, "friend");
        List<String> online = FriendListCache.getOnline().stream().map(FriendEntry::name).toList();
        VanishUtil.setVanished(hidden, false);
        assertTrue(online.contains(pal.m_36316_().getName()) && !online.contains("Hidden"), online.toString());
    }

    @Test
    void drinkHydratesTargets() {
        ServerPlayer medic = op("Medic"), thirsty = host.login("Thirsty");
        SurvivalPlayerHandler handler = PlayerExtension.get(thirsty).getHandlerOrThrow(SurvivalPlayerHandler.TYPE);
        handler.setWater(2);
        assertTrue(run(medic, "drink Thirsty").contains("commands.hydrate.success.single"));
        assertEquals(SurvivalPlayerHandler.MAX_WATER, handler.getWater());
    }

    @Test
    void antidoteCuresThenCoolsDown() {
        ServerPlayer patient = op("Patient");
        patient.m_7292_(new MobEffectInstance(ModMobEffects.BLEEDING.get(), 200));
        assertTrue(run(patient, "antidote").contains("Injuries cured"));
        assertFalse(patient.m_21023_(ModMobEffects.BLEEDING.get()));
        patient.m_7292_(new MobEffectInstance(ModMobEffects.BLEEDING.get(), 200));
        assertTrue(run(patient, "antidote").contains("On cooldown"));
        assertTrue(patient.m_21023_(ModMobEffects.BLEEDING.get()));
    }

    @Test
    void baseOwnerNeedsABaseCenterAndAValidUuid() {
        ServerPlayer builder = op("Builder");
        assertTrue(run(builder, "baseowner get").contains("No base center found nearby"));
        builder.m_183503_().m_7731_(builder.m_142538_().m_142082_(2, 1, 0), ModBlocks.baseCenter.get().m_49966_(), 3);
        assertTrue(run(builder, "baseowner set not-a-uuid").contains("Invalid UUID"));
        UUID owner = UUID.randomUUID();
        run(builder, "baseowner set " + owner);
        assertTrue(run(builder, "baseowner get").contains(owner.toString()));
    }

    static class Crate extends BlockEntity implements Container {
        final SimpleContainer items = new SimpleContainer(2);
        Crate(BlockPos pos) { super(null, pos, Blocks.f_50016_.m_49966_()); }
        public int m_6643_() { return items.m_6643_(); }
        public boolean m_7983_() { return items.m_7983_(); }
        public ItemStack m_8020_(int slot) { return items.m_8020_(slot); }
        public ItemStack m_7407_(int slot, int amount) { return items.m_7407_(slot, amount); }
        public ItemStack m_8016_(int slot) { return items.m_8016_(slot); }
        public void m_6836_(int slot, ItemStack stack) { items.m_6836_(slot, stack); }
        public boolean m_6542_(Player player) { return true; }
        public void m_6211_() { items.m_6211_(); }
    }

    @Test
    void containerClearEmptiesContainersInRange() {
        ServerPlayer cleaner = op("Cleaner");
        Crate near = new Crate(cleaner.m_142538_().m_142082_(3, 0, 0)), far = new Crate(cleaner.m_142538_().m_142082_(9, 0, 0));
        for (Crate crate : List.of(near, far)) {
            crate.m_6836_(0, new ItemStack(Items.f_42398_));
            cleaner.m_183503_().m_151523_(crate);
        }
        assertTrue(run(cleaner, "container clear 501").contains("Integer must not be more than 500"));
        assertTrue(run(cleaner, "container clear 5").contains("Cleared 1 containers"));
        assertTrue(near.m_7983_() && !far.m_7983_());
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> assertTrue(run(cleaner, "container clear 500").contains("Cleared 2 containers")));
    }

    @Test
    void interceptionGrantsPermissionNodes() {
        ServerPlayer chief = op("Chief"), guard = host.login("Guard");
        assertTrue(run(guard, "drink").contains("Unknown command") && run(guard, "screenshot list").contains("Unknown command"));
        run(chief, "interception add drink Guard");
        run(chief, "interception add screenshot Guard");
        assertTrue(run(guard, "drink").contains("commands.hydrate.success.single") && run(guard, "screenshot list").contains("Screenshots"));
    }

    @Test
    void clientIntegrityDumpWritesTheWhitelistHash() throws Exception {
        ServerPlayer admin = op("Auditor"), player = host.login("Player");
        assertTrue(run(admin, "clientintegrity dump").contains("Mod whitelist hash dump created"));
        assertTrue(Files.readString(FMLPaths.CONFIGDIR.get().resolve("client-integrity-whitelist.txt")).startsWith(ModScanner.whitelistHash()));
        assertTrue(PlayerExemptions.isExempt(admin.m_142081_()));
        assertFalse(PlayerExemptions.isExempt(player.m_142081_()));
    }

    @Test
    void respawnPointsAreAddedListedAndRemoved() {
        ServerPlayer admin = op("Mapper");
        run(admin, "respawn add north");
        assertTrue(run(admin, "respawn list").contains("north"));
        assertEquals(admin.m_142538_().m_123342_() + 120, RespawnPoints.getRandomRespawn(RespawnPoints.getWorldFolder(admin)).orElseThrow().getY());
        assertTrue(run(admin, "respawn remove south").contains("No respawn point south"));
        run(admin, "respawn remove north");
        assertFalse(run(admin, "respawn list").contains("north"));
        ConfigOptions.config.allowCustomCommands.set(false);
        assertTrue(run(admin, "respawn list").contains("Unknown command"));
        ConfigOptions.config.allowCustomCommands.set(true);
    }

    @Test
    void supplyDropPointIsAdded() {
        ServerPlayer admin = op("Dropper");
        run(admin, "supplydrop add");
        assertEquals(admin.m_142538_().m_123341_(), SupplyDrops.getSupplyDrops(SupplyDrops.getWorldFolder(admin)).get(0).getX());
    }

    @Test
    void screenshotsAreRequestedAndManaged() throws Exception {
        ServerPlayer admin = op("Watcher"), target = host.login("Target");
        assertTrue(run(admin, "screenshot request Target").contains("disabled"));
        ServerLinks.screenshotCheckEnabled.set(true);
        assertTrue(run(admin, "screenshot request Target").contains("Screenshot requested"));
        ServerLinks.screenshotCheckEnabled.set(false);
        ScreenshotStorage storage = FileScreenshotStorage.of(host.server);
        storage.save("shot", new byte[] {1, 2, 3});
        run(admin, "screenshot copy shot keep");
        run(admin, "screenshot save keep final");
        run(admin, "screenshot delete shot");
        assertTrue(run(admin, "screenshot delete shot").contains("No screenshot shot"));
        assertTrue(run(admin, "screenshot list").contains("final") && !storage.listNames().contains("keep"));
    }

    @Test
    void parachutingNonOpsCommandsAreRefusedButSuicideAndOpsPass() {
        ServerPlayer jumper = host.login("Jumper"), pilot = op("Pilot");
        for (ServerPlayer player : List.of(jumper, pilot)) {
            player.m_7292_(new MobEffectInstance(MobEffectRegistry.PARACHUTE.get(), 100));
        }
        assertTrue(run(jumper, "friend").contains("You cannot use commands while parachuting."));
        assertTrue(run(jumper, "suicide").contains("Unknown command")); // passes on to the game
        assertTrue(run(pilot, "drink").contains("commands.hydrate.success.single"));
    }

    @Test
    void unlicensedServerRefusesTheCommands() {
        ServerPlayer admin = op("Unlicensed");
        LicenseState.set(false, 0);
        for (String line : List.of("vanish toggle", "vault", "friend", "drink", "antidote", "baseowner get", "container clear 1",
                "interception add drink Unlicensed", "clientintegrity dump", "respawn list", "supplydrop add", "screenshot list")) {
            assertTrue(run(admin, line).contains("Unknown command"), line);
        }
    }
}
