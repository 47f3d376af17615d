package addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvolia.mod.util.ProfanityFilterJSON;
import com.mojang.authlib.GameProfile;
import com.sun.net.httpserver.HttpServer;

import host.ServerHost;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NetworkTest {
    @TempDir
    static Path dir;
    static ServerHost host;
    static HttpServer http;
    static final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
    static final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void start() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/version") ? "9.9.9".getBytes() : new byte[0];
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        Files.createDirectories(dir.resolve("config"));
        Files.createDirectories(dir.resolve("world/tcdeuaddons"));
        Files.writeString(dir.resolve("world/tcdeuaddons/bannedwords.json"), "[\"creep\"]");
        Files.writeString(dir.resolve("config/client-integrity.toml"), "[client-integrity]\np13 = \"" + url("/version") + "\"\n");
        host = Servers.start(dir);
        LicenseState.set(true, 1);
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
    }

    @AfterEach
    void reset() {
        ServerLinks.checkEnabled.set(false);
        ServerLinks.screenshotCheckEnabled.set(false);
        ConfigOptions.config.enableVersionChecker.set(false);
        SimpleChannel.clientPlayer = null;
    }

    @AfterAll
    static void stop() {
        LicenseState.set(false, 0);
        mc.f_91073_ = null;
        mc.f_91080_ = null;
        http.stop(0);
    }

    static String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    static void toClient(Object msg) {
        NetworkHandler.PLAY.getSimpleChannel().send(PacketDistributor.PLAYER.with(() -> null), msg);
    }

    static void toServer(ServerPlayer from, Object msg) {
        SimpleChannel.clientPlayer = from;
        NetworkHandler.PLAY.getSimpleChannel().sendToServer(msg);
    }

    static String post(String part) throws InterruptedException {
        for (String body; (body = posts.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (body.contains(part)) {
                return body;
            }
        }
        throw new AssertionError("no webhook post with " + part);
    }

    static boolean told(ServerPlayer player, String text) {
        return player.received.stream().anyMatch(message -> message.getString().contains(text));
    }

    static String kickReason(ServerPlayer player) {
        Connection connection = player.f_8906_.f_9742_;
        return connection.m_129555_() == null ? null : connection.m_129555_().getString();
    }

    @Test
    void clientBoundMessagesUpdateTheClient() {
        UUID id = UUID.randomUUID();
        toClient(new VanishMessage(id, true));
        assertTrue(PlayerVisibility.isFlagged(id));
        host.login("Synced"); // the login sends the server's licence state and banned words
        assertTrue(ProfanityFilterJSON.isBannedWordClient("Creepy"));
        toClient(new FriendsSyncPacket(List.of(id)));
        assertEquals(List.of(id), FriendList.getFriends());
        List<CustomRecipe> recipes = CustomRecipe.getRecipes().stream().toList();
        toClient(new RecipeSyncMessage(List.of(new CustomRecipe("Chalk", new ItemStack(ModItems2.chalk.get(), 2),
                List.of(new ItemStack(Items.f_42398_)), 3, new ItemStack(Items.f_42398_, 4)))));
        CustomRecipe recipe = CustomRecipe.getRecipes().get(0);
        assertEquals("Chalk 2 3 4 1", recipe.name + " " + recipe.output.m_41613_() + " " + recipe.sortOrder + " "
                + recipe.inputs.get(0).m_41613_() + " " + recipe.getAdditionalOutputs().size());
        LocalPlayer other = new LocalPlayer(mc.f_91073_, new GameProfile(UUID.randomUUID(), "Parachutist"));
        mc.f_91073_.m_7967_(other);
        toClient(new ParachuteSyncPacket(other.m_142049_(), true));
        assertTrue(other.m_21023_(MobEffectRegistry.PARACHUTE.get()));
        toClient(new ParachuteSyncPacket(other.m_142049_(), false));
        assertFalse(other.m_21023_(MobEffectRegistry.PARACHUTE.get()));
        CustomRecipe.setRecipes(recipes);
        PlayerVisibility.clear();
        FriendList.setFriends(List.of());
        ProfanityFilterJSON.setClientBannedWords(List.of());
    }

    @Test
    void itemsArePickedUpRecipesCraftedAndChalkNamedOnlyWhenTheRulesAllow() {
        ServerPlayer player = host.login("Crafter");
        ItemEntity near = new ItemEntity(player.f_19853_, player.m_20185_() + 1, player.m_20186_(), player.m_20189_(), new ItemStack(Items.f_42398_));
        ItemEntity far = new ItemEntity(player.f_19853_, player.m_20185_() + 20, player.m_20186_(), player.m_20189_(), new ItemStack(Items.f_42398_));
        for (ItemEntity item : List.of(near, far)) {
            item.m_6853_(true);
            player.f_19853_.m_7967_(item);
            toServer(player, new PacketUseItem(item.m_142081_(), true));
        }
        assertTrue(near.m_146910_() && !far.m_146910_());

        List<CustomRecipe> recipes = CustomRecipe.getRecipes().stream().toList();
        CustomRecipe.setRecipes(List.of(new CustomRecipe("Chalk", new ItemStack(ModItems2.chalk.get()),
                List.of(new ItemStack(ModItems2.woodChest.get())), 0, new ItemStack(Items.f_42398_, 2))));
        player.f_36096_ = new BaseMenu(1, player.m_150109_());
        toServer(player, new CraftRecipePacket("Chalk"));
        assertEquals(0, player.m_150109_().m_18947_(ModItems2.chalk.get()));
        player.m_150109_().m_36054_(new ItemStack(Items.f_42398_));
        toServer(player, new CraftRecipePacket("Chalk"));
        assertEquals("0 1 1", player.m_150109_().m_18947_(Items.f_42398_) + " " + player.m_150109_().m_18947_(ModItems2.chalk.get())
                + " " + player.m_150109_().m_18947_(ModItems2.woodChest.get()));
        CustomRecipe.setRecipes(recipes);

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems2.chalk.get()));
        toServer(player, new RenameItemPacket(InteractionHand.MAIN_HAND, "Creepy"));
        toServer(player, new RenameItemPacket(InteractionHand.MAIN_HAND, " "));
        assertFalse(player.m_21205_().m_41788_());
        toServer(player, new RenameItemPacket(InteractionHand.MAIN_HAND, "Key"));
        assertEquals("Key", player.m_21205_().m_41786_().getString());
    }

    @Test
    void friendRequestsAreAcceptedDeclinedAndRemoved() {
        ServerPlayer ann = host.login("Ann"), ben = host.login("Ben");
        toServer(ann, new FriendRequestPacket(ben.m_142081_()));
        toServer(ben, new FriendAcceptPacket(ann.m_142081_()));
        assertTrue(PlayerDataManager.getPlayerData(host.server, ann.m_142081_()).friends.contains(ben.m_142081_()));
        toServer(ben, new FriendRemovePacket(ann.m_142081_()));
        assertFalse(PlayerDataManager.getPlayerData(host.server, ann.m_142081_()).friends.contains(ben.m_142081_()));
        toServer(ann, new FriendRequestPacket(ben.m_142081_()));
        toServer(ben, new FriendDeclinePacket(ann.m_142081_()));
        assertTrue(PlayerDataManager.getPlayerData(host.server, ben.m_142081_()).friendRequests.isEmpty());
    }

    @Test
    void outdatedClientIsToldWhereToDownload() throws Exception {
        for (int i = 0; i < 50 && !VersionChecker.getFetchedVersion().equals("9.9.9"); i++) {
            Thread.sleep(100);
        }
        ServerPlayer current = host.login("Current");
        ConfigOptions.config.enableVersionChecker.set(true);
        toServer(current, new VersionMessage("9.9.9"));
        assertNull(kickReason(current));
        assertTrue(kickReason(host.login("Outdated")).contains(ServerLinks.downloadUrl.get())); // sent on its first join
    }

    @Test
    void challengeAnsweredWrongStaysAndAnsweredRightIsCleared() {
        ServerPlayer player = host.login("Challenged");
        ServerLinks.checkEnabled.set(true);
        SimpleChannel.clientPlayer = null;
        host.tick(); // the challenge goes out while no client answers for this player
        ModVerificationHandler.Challenge challenge = ModVerificationHandler.getChallenge(player.m_142081_());
        assertNotNull(challenge);
        toServer(player, new ChallengeResponsePacket("wrong", List.of()));
        assertSame(challenge, ModVerificationHandler.getChallenge(player.m_142081_()));
        toClient(new ChallengePacket(challenge.nonce()));
        assertNull(ModVerificationHandler.getChallenge(player.m_142081_()));
    }

    @Test
    void challengeIsCheckedAgainstTheDumpedWhitelistHash() throws Exception {
        Path whitelist = dir.resolve("config/client-integrity-whitelist.txt");
        Files.writeString(whitelist, "modpack");
        ServerLinks.checkEnabled.set(true);
        ServerLinks.challengeTimeoutSeconds.set(3);
        ServerPlayer player = host.login("Packed"), server = host.login("ServerMods"); // answers with the server's own list
        byte[] answer = MessageDigest.getInstance("SHA-256").digest((ModVerificationHandler.getChallenge(player.m_142081_()).nonce() + "modpack").getBytes());
        toServer(player, new ChallengeResponsePacket(HexFormat.of().formatHex(answer), List.of()));
        Thread.sleep(3100);
        host.tick();
        Files.delete(whitelist);
        ServerLinks.challengeTimeoutSeconds.set(18);
        assertNull(kickReason(player));
        assertTrue(kickReason(server).contains("Mod verification failed"));
    }

    @Test
    void integrityCheckLetsAnAllowedModInAndReportsAndKicksABlockedOne() throws Exception {
        ServerLinks.checkEnabled.set(true);
        ServerLinks.allowedMods.set(List.of("tcdeuaddons"));
        ServerLinks.webhookUrl.set(url("/mods"));
        ServerLinks.warnDelaySeconds.set(1L);
        ServerPlayer player = host.login("Modder"), op = host.login("Op"); // answers the login challenge with its mod list
        host.server.m_6846_().op(op.m_36316_(), 4);
        assertFalse(told(player, "remove them before connecting"));
        ServerLinks.blockedMods.set(List.of("tcdeuaddons"));
        assertTrue(told(host.login("Cheater"), "remove them before connecting"));
        toServer(op, new PacketSyncPlayers(ModScanner.listIds()));
        toServer(player, new PacketSyncPlayers(ModScanner.listIds()));
        assertTrue(post("Modder").contains("tcdeuaddons"));
        assertFalse(told(op, "remove them before connecting"));
        assertTrue(told(player, "remove them before connecting"));
        Thread.sleep(1200);
        SimpleChannel.clientPlayer = null; // the kicked client answers no more challenges
        host.tick();
        assertTrue(kickReason(player).contains("remove them before connecting"));
        ServerLinks.blockedMods.set(List.of());
        ServerLinks.allowedMods.set(List.of());
    }

    @Test
    void requestedScreenshotIsStoredReportedAndShownToTheAdmin() throws Exception {
        ServerLinks.screenshotCheckEnabled.set(true);
        ServerLinks.screenshotWebhookUrl.set(url("/shots"));
        ServerPlayer admin = host.login("Admin"), target = host.login("Target");
        toServer(target, new ScreenshotUploadPacket(1, 0, 1, new byte[] {1}));
        assertTrue(FileScreenshotStorage.of(host.server).listNames().isEmpty());
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                mc.m_91385_().contents.m_84988_(x, y, random.nextInt());
            }
        }
        assertTrue(ScreenshotRequestPacket.request(admin, target));
        List<Path> files = FileScreenshotStorage.of(host.server).listFiles(null);
        assertTrue(files.size() == 1 && Files.size(files.get(0)) > ScreenshotUploadPacket.CHUNK_SIZE);
        assertInstanceOf(ScreenshotViewerScreen.class, mc.f_91080_);
        assertTrue(post("Requested by Admin").contains("PNG"));
    }
}
