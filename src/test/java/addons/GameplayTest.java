package addons;

import static org.junit.jupiter.api.Assertions.*;

import com.craftingdead.core.event.HandcuffPlayerEvent;
import com.craftingdead.core.event.LivingExtensionEvent.PerformAction;
import com.craftingdead.core.world.action.item.BlockItemAction;
import com.craftingdead.core.world.effect.ModMobEffects;
import com.craftingdead.core.world.entity.extension.LivingExtension;
import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.craftingdead.core.world.item.ModItems;
import com.craftingdead.survival.world.action.SurvivalActionTypes;
import com.craftingdead.survival.world.effect.SurvivalMobEffects;
import com.craftingdead.survival.world.entity.SupplyDrop;
import com.craftingdead.survival.world.item.SurvivalItems;
import com.lorvolia.mod.mixin.CombatTrackerMixin;
import com.lorvolia.mod.util.ProfanityFilterJSON;
import com.lorvolia.mod.util.VanishUtil;
import com.mojang.authlib.GameProfile;
import host.ServerHost;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class GameplayTest {
    @TempDir
    static Path dir;
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/tcdeuaddons-server.toml"), "[spawnRules.\"minecraft:zombie\"]\nblockedSpawnTypes = [\"NATURAL\"]\n");
        host = Servers.start(dir);
        level = host.server.m_129783_();
    }

    @BeforeEach
    void licence() { LicenseState.set(true, 1); }

    @AfterEach
    void reset() { LicenseState.set(false, 0); }

    static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    static ServerPlayer at(String name, double x, double y, double z) {
        ServerPlayer p = host.login(name);
        p.m_6021_(x, y, z);
        return p;
    }

    static void safezone(BlockPos pos) {
        level.setBiome(pos, Holder.m_205706_(ModBiomes.safezoneBiome.getKey(), ModBiomes.safezoneBiome.get()));
    }

    static String lastMessage(ServerPlayer p) { return p.received.get(p.received.size() - 1).getString(); }

    @Test
    void effectsSendTheirParticlesAroundThePlayer() {
        ServerPlayer p = at("bleeder", -100, 64, 0);
        ConfigOptions.config.bleedingParticleTickRate.set(1);
        ConfigOptions.config.infectionParticleTickRate.set(1);
        ConfigOptions.config.regenerationParticleTickRate.set(1);
        ConfigOptions.config.bleedingParticleCount.set(3);
        p.m_7292_(new MobEffectInstance(ModMobEffects.BLEEDING.get(), 100));
        p.m_7292_(new MobEffectInstance(SurvivalMobEffects.INFECTION.get(), 100));
        p.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100));
        level.sentParticles.clear();
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        assertEquals(3, level.sentParticles.size());
        assertEquals(5, level.sentParticles.stream().mapToInt(ServerLevel.SentParticles::count).sum());
        LicenseState.set(false, 0);
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        assertEquals(3, level.sentParticles.size());
    }

    @Test
    void newPlayerIsDroppedByParachuteOverARandomRespawnPoint() throws Exception {
        ServerPlayer admin = host.login("admin");
        assertTrue(admin.m_20186_() < 100); // no respawn points: stays at spawn
        assertFalse(admin.m_21023_(MobEffectRegistry.PARACHUTE.get()));
        Path folder = RespawnPoints.getWorldFolder(admin);
        Files.createDirectories(folder);
        Files.writeString(folder.resolve("respawn.json"), "[{\"name\":\"old\",\"x\":10,\"y\":184,\"z\":20}]");
        admin.m_6021_(10, 64, 20);
        RespawnPoints.addRespawn(admin, folder, "north");
        assertEquals(List.of("old", "north"), RespawnPoints.getRespawnNames(folder));
        assertEquals(List.of(), RespawnPoints.getRespawnNames(dir.resolve("another world")));
        try {
            ServerPlayer p = host.login("newcomer");
            assertEquals(new Vec3(10.5, 184, 20.5), p.m_20182_());
            assertTrue(p.m_21023_(MobEffectRegistry.WIND_HOWL.get()));
            p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems2.stonePebble.get()));
            assertTrue(post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND)));
            p.m_20334_(0, -1, 0);
            host.tick();
            assertTrue(p.m_20184_().f_82480_ > -1);
            p.m_20334_(0, 0, 0);
            level.m_46597_(p.m_142538_().m_7495_(), Blocks.f_50069_.m_49966_());
            host.tick();
            host.tick();
            assertFalse(p.m_21023_(MobEffectRegistry.PARACHUTE.get()));
            assertTrue(p.m_21124_(MobEffectRegistry.WIND_HOWL.get()).m_19557_() <= 50);
        } finally {
            Files.delete(folder.resolve("respawn.json"));
        }
    }

    @Test
    void playtimeTrackerKeepsThePlayTimeOfEveryOnlinePlayer() throws Exception {
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.randomUUID(), "quiet"));
        host.server.m_6846_().m_11261_(new Connection(), p);
        PlayerDataManager.savePlayerData(p, true);
        host.tick();
        Thread.sleep(200);
        PlayerDataManager.updatePlayTime(p);
        assertTrue(PlayerDataManager.getPlayerData(host.server, p.m_142081_()).playTime > 0);
    }

    @Test
    void campfireHealsSurvivalPlayersOnly() {
        level.m_46597_(new BlockPos(101, 64, 0), Blocks.f_50683_.m_49966_());
        ServerPlayer builder = at("builder", 100, 64, 2), camper = at("camper", 100, 64, 0);
        builder.creative = true;
        builder.m_21153_(10);
        camper.m_21153_(10);
        level.gameTime = 600;
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, builder));
        assertFalse(builder.m_21023_(MobEffects.f_19605_));
        assertEquals(10, builder.m_21223_());
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, camper));
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, camper));
        assertTrue(camper.m_21023_(MobEffects.f_19605_));
        assertEquals(10.5F, camper.m_21223_()); // healed once a tick, not once a phase
        camper.m_21195_(MobEffects.f_19605_); // milk
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, camper));
        assertTrue(camper.m_21023_(MobEffects.f_19605_));
        camper.m_6021_(140, 64, 0);
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, camper));
        assertFalse(camper.m_21023_(MobEffects.f_19605_));
    }

    @Test
    void miningGivesSplitLogsUntilTheTreeIsExhaustedAndNeverInASafezone() {
        ServerPlayer p = at("miner", 300, 64, 0);
        p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.HATCHET.get()));
        BlockPos log = new BlockPos(301, 64, 0), safe = new BlockPos(310, 64, 0);
        level.m_46597_(log, Blocks.f_49999_.m_49966_());
        level.m_46597_(safe, Blocks.f_49999_.m_49966_());
        assertTrue(post(new BlockEvent.BreakEvent(level, log, level.m_8055_(log), p)));
        int logs = p.m_150109_().m_18947_(ModItems2.splitLog.get());
        assertTrue(logs > 0);
        assertTrue(level.m_8055_(log).m_60713_(Blocks.f_49999_));
        assertEquals(1, BlockCooldownData.get(level).getInfo(log).breakCount);
        BlockCooldownData.get(level).updateBlock(log, 30, System.currentTimeMillis() + 60000);
        assertTrue(post(new BlockEvent.BreakEvent(level, log, level.m_8055_(log), p)));
        assertTrue(lastMessage(p).contains("exhausted"));
        safezone(safe);
        assertTrue(post(new BlockEvent.BreakEvent(level, safe, level.m_8055_(safe), p)));
        assertTrue(lastMessage(p).contains("Safezone"));
        assertEquals(logs, p.m_150109_().m_18947_(ModItems2.splitLog.get()));
        BlockPos sawmill = new BlockPos(320, 64, 0);
        level.m_46597_(sawmill, Blocks.f_49999_.m_49966_());
        level.setBiome(sawmill, Holder.m_205706_(ModBiomes.sawmillBiome.getKey(), ModBiomes.sawmillBiome.get()));
        ConfigOptions.config.destroyBlockAmount.set(1);
        ConfigOptions.config.sawmillBiomeMultiplier.set(3.0);
        assertTrue(post(new BlockEvent.BreakEvent(level, sawmill, level.m_8055_(sawmill), p)));
        assertEquals(logs + 3, p.m_150109_().m_18947_(ModItems2.splitLog.get()));
    }

    @Test
    void rocksSpawnOnGrassAndArePickedUp() {
        BlockPos rock = new BlockPos(512, 64, 0);
        level.m_46597_(rock.m_7495_(), Blocks.f_50440_.m_49966_());
        ConfigOptions.config.rockChunkChance.set(100.0);
        ConfigOptions.config.rockSpawnChance.set(1.0);
        ConfigOptions.config.rockSpawnInterval.set(1.0);
        for (int i = 0; i < 25 && level.m_8055_(rock).m_60795_(); i++) host.tick();
        assertTrue(level.m_8055_(rock).m_60713_(ModBlocks.rockBlock.get()));
        WorldBlockData rocks = WorldBlockData.getOrCreate(level);
        int count = rocks.getBlockCount(RockSpawnHandler.ROCK);
        ServerPlayer p = at("collector", 512, 64, 1);
        ModBlocks.rockBlock.get().m_6227_(level.m_8055_(rock), level, rock, p, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(rock), Direction.UP, rock, false));
        assertTrue(level.m_8055_(rock).m_60795_());
        assertTrue(p.m_150109_().m_18947_(ModItems2.stonePebble.get()) > 0);
        assertEquals(count - 1, rocks.getBlockCount(RockSpawnHandler.ROCK));
        assertFalse(rocks.hasBlockInChunk(RockSpawnHandler.ROCK, new ChunkPos(rock)));
    }

    @Test
    void sticksSpawnOnGrassAlsoOnTheNextServerOfTheGame() {
        ConfigOptions.config.allowRockGeneration.set(false);
        ConfigOptions.config.stickChunkChance.set(100.0);
        ConfigOptions.config.stickSpawnChance.set(1.0);
        ConfigOptions.config.stickSpawnInterval.set(1.0);
        BlockPos stick = new BlockPos(704, 64, 0);
        try {
            for (String world : List.of("first", "next")) { // a world opened after another: its server counts ticks from zero
                MinecraftServer server = new MinecraftServer(dir.resolve(world));
                ServerLifecycleHooks.setCurrentServer(server);
                post(new ServerStartedEvent(server));
                LicenseState.set(true, 1);
                server.m_129783_().m_46597_(stick.m_7495_(), Blocks.f_50440_.m_49966_());
                for (int i = 0; i < 25 && server.m_129783_().m_8055_(stick).m_60795_(); i++) {
                    server.m_5705_(() -> true);
                    post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
                }
                assertTrue(server.m_129783_().m_8055_(stick).m_60713_(ModBlocks.stickBlock.get()), world);
            }
        } finally {
            ConfigOptions.config.allowRockGeneration.set(true);
            ConfigOptions.config.allowStickGeneration.set(false);
            ServerLifecycleHooks.setCurrentServer(host.server);
            post(new ServerStartedEvent(host.server));
        }
    }

    @Test
    void brokenGrassCarpetGrowsBackAndIsRememberedAcrossRestarts() {
        BlockPos grass = new BlockPos(600, 64, 0);
        level.m_46597_(grass, ModBlocks.grassCarpet.get().m_49966_());
        level.m_46597_(grass, Blocks.f_50016_.m_49966_());
        host.server.m_195514_(true, true, true);
        assertTrue(RegrowthSavedData.get(new MinecraftServer(dir.resolve("world")).m_129783_()).getBlocks().containsKey(grass));
        host.tick();
        assertTrue(level.m_8055_(grass).m_60795_());
        level.gameTime += GrassCarpetBlock.REGROW_TICKS;
        host.tick();
        assertTrue(level.m_8055_(grass).m_60713_(ModBlocks.grassCarpet.get()));
    }

    @Test
    void supplyDropFallsEvenWhenEveryPointIsTheLastOne() throws Exception {
        ServerPlayer p = at("looter", 5, 70, 5);
        Path folder = SupplyDrops.getWorldFolder(p);
        Files.createDirectories(folder);
        Files.writeString(folder.resolve("supplydrop.json"), "[{\"x\":5,\"y\":70,\"z\":5}]");
        SupplyDrops.addSupplyDrop(p, folder);
        assertEquals(2, SupplyDrops.getSupplyDrops(folder).size());
        try {
            SupplyDropManager.lastDropPos = new Vec3(5, 70, 5);
            SupplyDropManager.nextDropPos = null;
            SupplyDropManager.tickCounter = (SupplyDropManager.announceDelayMinutes + SupplyDropManager.dropWindowMinutes) * SupplyDropManager.TICKS_PER_MINUTE - 1;
            assertTimeoutPreemptively(Duration.ofSeconds(5), () -> post(new TickEvent.ServerTickEvent(TickEvent.Phase.END)));
            assertEquals(1, level.m_45976_(SupplyDrop.class, new AABB(4, 110, 4, 7, 130, 7)).size());
            assertTrue(lastMessage(p).contains("message.supplydrop_drop_announcement"));
            Files.writeString(folder.resolve("supplydrop.json"), "[{\"x\":5,");
            assertDoesNotThrow(() -> post(new TickEvent.ServerTickEvent(TickEvent.Phase.END)));
        } finally {
            Files.writeString(folder.resolve("supplydrop.json"), "[]");
        }
    }

    @Test
    void deathsAndKillsAreCountedInThePlayerData() {
        ServerPlayer hunter = host.login("hunter"), prey = host.login("prey");
        prey.m_6667_(DamageSource.m_19370_(hunter));
        new Zombie(EntityType.f_20501_, level).m_6667_(DamageSource.m_19370_(hunter));
        PlayerDataManager.PlayerData data = PlayerDataManager.getPlayerData(host.server, hunter.m_142081_());
        assertEquals(1, data.playerKills);
        assertEquals(1, data.zombieKills);
        assertEquals(1, PlayerDataManager.getPlayerData(host.server, prey.m_142081_()).deaths);
    }

    @Test
    void aVanishedKillerLeavesTheGenericDeathMessageWithTheVictimsName() throws Exception {
        ServerPlayer killer = host.login("lurker"), victim = host.login("victim");
        VanishUtil.setVanished(killer, true);
        Method replace = CombatTrackerMixin.class.getDeclaredMethod("replaceVanishedKiller", CallbackInfoReturnable.class);
        replace.setAccessible(true);
        CallbackInfoReturnable<Component> message = new CallbackInfoReturnable<>("getDeathMessage", true,
                new TranslatableComponent("death.attack.player", victim.m_5446_(), killer.m_5446_()));
        replace.invoke(new CombatTrackerMixin(), message);
        VanishUtil.setVanished(killer, false);
        assertEquals("death.attack.generic victim", message.getReturnValue().getString());
    }

    @Test
    void vaultIsKeptThroughDeath() {
        ServerPlayer dead = host.login("mortal"), reborn = new ServerPlayer(host.server, level, dead.m_36316_());
        dead.getCapability(Capabilities.BACKEND).ifPresent(v -> v.getItems().setStackInSlot(0, new ItemStack(Items.f_42398_)));
        dead.invalidateCaps(); // as Forge does when it removes the dead player
        post(new PlayerEvent.Clone(reborn, dead, true));
        assertEquals(Items.f_42398_, reborn.getCapability(Capabilities.BACKEND).resolve().get().getItems().getStackInSlot(0).m_41720_());
    }

    @Test
    void zombiesHuntHorsesAndBlockedSpawnsAreDenied() {
        Zombie walker = new Zombie(EntityType.f_20501_, level), spawned = new Zombie(EntityType.f_20501_, level);
        assertTrue(level.m_7967_(walker));
        assertTrue(walker.f_21346_.m_148105_().stream().anyMatch(g -> g.m_26015_() instanceof AttackHorseGoal));
        LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(spawned, level, 0, 64, 0, MobSpawnType.NATURAL);
        post(check);
        assertEquals(Event.Result.DENY, check.getResult());
        assertTrue(spawned.m_146910_());
    }

    @Test
    void c4BlastPushesNoFasterThanAFifthOfABlock() {
        Zombie zombie = new Zombie(EntityType.f_20501_, level);
        zombie.m_6021_(1000, 64, 0);
        level.m_7967_(zombie);
        zombie.m_20334_(3, 0, 0);
        level.m_46511_(new C4ExplosiveEntity(level), 1000, 64, 0, 4, Explosion.BlockInteraction.NONE);
        assertEquals(0.2, zombie.m_20184_().m_82553_(), 1.0E-9);
    }

    @Test
    void horseArmourReducesDamageAndAddsSpeed() {
        Horse horse = new Horse(EntityType.f_20457_, level);
        horse.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems2.steelHorseArmor.get()));
        float health = horse.m_21223_();
        horse.m_6469_(DamageSource.m_19370_(new Zombie(EntityType.f_20501_, level)), 8);
        assertEquals(health - 2, horse.m_21223_(), 1.0E-4);
        double speed = horse.m_21051_(Attributes.f_22279_).m_22135_();
        post(new LivingEvent.LivingUpdateEvent(horse));
        post(new LivingEvent.LivingUpdateEvent(horse));
        assertEquals(speed + 0.05, horse.m_21051_(Attributes.f_22279_).m_22135_(), 1.0E-6);
    }

    @Test
    void handcuffsAndCuboidBuildingAreRefusedInASafezone() {
        ServerPlayer cop = at("cop", 700, 64, 0), robber = at("robber", 720, 64, 0);
        safezone(cop.m_142538_());
        assertTrue(post(new HandcuffPlayerEvent(LivingExtension.get(cop), PlayerExtension.get(robber))));
        assertTrue(lastMessage(cop).contains("not allowed to handcuff"));
        assertTrue(post(new BuildCuboidEvent(LivingExtension.get(cop), null, InteractionHand.MAIN_HAND)));
        assertFalse(post(new BuildCuboidEvent(LivingExtension.get(robber), null, InteractionHand.MAIN_HAND)));
    }

    @Test
    void waterPumpFillsACanteen() {
        ServerPlayer p = at("drinker", 800.5, 64, 0.5);
        BlockPos pump = new BlockPos(801, 64, 0);
        level.m_46597_(pump, ModBlocks.waterPump.get().m_49966_());
        p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(SurvivalItems.EMPTY_WATER_CANTEEN.get()));
        LivingExtension<ServerPlayer, ?> living = LivingExtension.get(p);
        UseOnContext context = new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pump), Direction.UP, pump, false));
        assertTrue(post(new PerformAction<>(living, new BlockItemAction(SurvivalActionTypes.FILL_WATER_CANTEEN.get(), living, context))));
        assertSame(CustomActionTypes.FILL_WATER_CANTEEN_PUMP.get(), living.getAction().orElseThrow().type());
    }

    @Test
    void modItemsAreRemovedWithoutLicenceAndPickedUpUnlessParachuting() {
        ServerPlayer p = at("picker", 900, 64, 0);
        ItemEntity item = new ItemEntity(level, 900, 64, 0, new ItemStack(ModItems2.stonePebble.get(), 2));
        item.m_6853_(true);
        p.m_7292_(new MobEffectInstance(MobEffectRegistry.PARACHUTE.get(), 100));
        ItemPickupHelper.tryPickUp(PlayerExtension.get(p), item);
        assertEquals(0, p.m_150109_().m_18947_(ModItems2.stonePebble.get()));
        p.m_21195_(MobEffectRegistry.PARACHUTE.get());
        ItemPickupHelper.tryPickUp(PlayerExtension.get(p), item);
        assertEquals(2, p.m_150109_().m_18947_(ModItems2.stonePebble.get()));
        ItemEntity far = new ItemEntity(level, 922.5, 65.5, 0, new ItemStack(Items.f_42398_)), near = new ItemEntity(level, 921.5, 65.5, 0, new ItemStack(Items.f_42398_));
        level.m_7967_(far);
        level.m_7967_(near);
        ServerPlayer looker = at("looker", 920, 64, 0);
        looker.m_146922_(-90.0F);
        assertSame(near, ItemPickupHelper.getLookedItem(looker, 1.0F));
        LicenseState.set(false, 0);
        assertFalse(level.m_7967_(new ItemEntity(level, 900, 64, 0, new ItemStack(ModItems2.stonePebble.get()))));
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        assertEquals(0, p.m_150109_().m_18947_(ModItems2.stonePebble.get()));
    }

    @Test
    void bannedWordsReachTheClientFromTheWorldFile() throws Exception {
        Path file = host.server.m_129843_(LevelResource.f_78182_).resolve("tcdeuaddons/bannedwords.json");
        assertEquals("[]", Files.readString(file));
        Files.writeString(file, "[\"Creeper\"]");
        ProfanityFilterJSON.load(level);
        host.login("speaker");
        assertTrue(ProfanityFilterJSON.isBannedWordClient("a creeper here"));
        assertFalse(ProfanityFilterJSON.isBannedWordClient("hello"));
    }

    @Test
    void customRecipesLoadFromDataAndSkipUnknownItems() throws Exception {
        assertEquals(List.of("Wood Block", "Stone Block", "Wood Slab"), CustomRecipe.getRecipes().stream().map(r -> r.name).toList());
        Path base = Files.createDirectories(dir.resolve("pack/x/custom_recipes/base"));
        Files.writeString(base.resolve("bad.json"), "{\"name\":\"Bad\",\"output\":\"tcdeuaddons:wood_block\",\"inputs\":[{\"item\":\"x:nothing\",\"count\":1}]}");
        new CustomRecipe.RecipeLoader().reload(ResourceManager.directory(dir.resolve("pack")));
        assertTrue(CustomRecipe.getRecipes().isEmpty());
    }
}
