package addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.craftingdead.core.world.entity.extension.LivingExtension;
import com.craftingdead.core.world.item.GunItem;
import com.craftingdead.survival.world.item.SurvivalItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.ServerHost;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemsBlocksEntitiesTest {
    private static final Map<LivingHurtEvent, Float> hurts = new LinkedHashMap<>();
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    @TempDir
    static Path dir;
    private static ServerHost host;
    private static ServerLevel level;
    private static int nextX;

    @BeforeAll
    static void start() throws Exception {
        host = Servers.start(dir);
        level = host.server.m_129783_();
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, (LivingHurtEvent event) -> hurts.put(event, event.getAmount()));
    }

    @BeforeEach
    void licence() { LicenseState.set(true, 1); }

    @AfterEach
    void reset() { LicenseState.set(false, 0); }

    // A stone floor at y 64 in a fresh spot, with a player standing on it.
    private static ServerPlayer player() {
        int x = nextX += 100;
        for (int dx = -6; dx <= 6; dx++) {
            for (int dz = -6; dz <= 6; dz++) {
                level.m_46597_(new BlockPos(x + dx, 64, dz), Blocks.f_50069_.m_49966_());
            }
        }
        ServerPlayer player = host.login("P" + x);
        player.m_6034_(x + 0.5D, 65.0D, 0.5D);
        return player;
    }

    private static <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, 65.0D, z);
        level.m_7967_(entity);
        return entity;
    }

    private static ItemStack hold(ServerPlayer player, Item item) {
        player.m_21008_(HAND, new ItemStack(item));
        return player.m_21205_();
    }

    private static BlockHitResult top(BlockPos pos) {
        return new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
    }

    // Throws the grenade at the thrower's feet.
    private static GrenadeEntity throwDown(ServerPlayer thrower, RegistryObject<GrenadeItem> grenade) {
        thrower.m_146926_(90.0F);
        hold(thrower, grenade.get());
        assertEquals(InteractionResult.CONSUME, grenade.get().m_7203_(level, thrower, HAND).m_19089_());
        assertTrue(thrower.m_21205_().m_41619_());
        List<GrenadeEntity> thrown = level.m_45976_(GrenadeEntity.class, thrower.m_142469_().m_82400_(3.0D));
        return thrown.get(thrown.size() - 1);
    }

    private static int tick(Entity entity, int max) {
        int ticks = 0;
        while (!entity.m_146910_() && ticks++ < max) {
            level.tickAll();
        }
        return ticks;
    }

    // The share of the explosion's damage that the victim took from a grenade credited to the thrower (0 if none).
    private static double grenadeShare(LivingEntity victim, ServerPlayer thrower) {
        return hurts.entrySet().stream().filter(hurt -> hurt.getKey().getEntityLiving() == victim && hurt.getKey().getSource().m_7639_() == thrower
                && CustomDamageSource.isGrenade(hurt.getKey().getSource())).mapToDouble(hurt -> hurt.getKey().getAmount() / hurt.getValue()).sum();
    }

    @Test
    void fragPipeBombAndDecoyBlowUpOnTheirTimers() {
        List<RegistryObject<GrenadeItem>> grenades = List.of(ModItems2.fragGrenade, ModItems2.pipeBomb, ModItems2.decoyGrenade);
        int[] fuses = {ConfigOptions.config.fragGrenadeExplosionTime.get().intValue(),
                ConfigOptions.config.pipeBombExplosionTime.get().intValue(),
                ConfigOptions.config.decoyGrenadeDeactivationTime.get().intValue()};
        double[] multipliers = {ConfigOptions.config.fragGrenadeDamageMultiplier.get(),
                ConfigOptions.config.pipeBombDamageMultiplier.get(), ConfigOptions.config.decoyGrenadeDamageMultiplier.get()};
        for (int i = 0; i < grenades.size(); i++) {
            ServerPlayer thrower = player();
            Zombie zombie = spawn(EntityType.f_20501_, thrower.m_20185_() + 2.0D, 0.5D);
            GrenadeEntity grenade = throwDown(thrower, grenades.get(i));
            int ticks = tick(grenade, 1000);
            // the decoy's time runs from its landing
            assertTrue(i < 2 ? ticks == fuses[i] : ticks > fuses[i] && ticks < fuses[i] + 60, grenade + " after " + ticks);
            assertEquals(grenade, level.explosions.get(level.explosions.size() - 1).getExploder());
            assertTrue(zombie.m_21223_() < zombie.m_21233_(), grenade.toString());
            assertEquals(multipliers[i], grenadeShare(zombie, thrower), 1.0E-6);
        }
    }

    @Test
    void smokeGasFireAndFlashWorkOnThoseAround() {
        ServerPlayer thrower = player();
        Zombie zombie = spawn(EntityType.f_20501_, thrower.m_20185_() + 1.5D, 0.5D);

        SmokeGrenadeEntity smoke = (SmokeGrenadeEntity) throwDown(thrower, ModItems2.smokeGrenade);
        tick(smoke, 100);
        assertTrue(smoke.containsSmoke(zombie.m_20182_()));
        assertTrue(level.sentParticles.stream().anyMatch(sent -> sent.type() == ParticleTypes.SMOKE_GRENADE.get()));
        assertTrue(tick(smoke, 600) < 600);

        Zombie other = spawn(EntityType.f_20501_, thrower.m_20185_() - 1.5D, 0.5D);
        tick(throwDown(thrower, ModItems2.gasGrenade), 60);
        assertTrue(zombie.m_21023_(MobEffectRegistry.POISON.get()));
        tick(other, 200);
        assertTrue(other.m_21223_() < other.m_21233_());
        assertEquals(zombie.m_21223_(), other.m_21223_()); // both hurt on the same ticks

        tick(throwDown(thrower, ModItems2.fireGrenade), 50);
        assertTrue(zombie.m_20094_() > 0);

        FlashGrenadeEntity flash = (FlashGrenadeEntity) throwDown(thrower, ModItems2.flashGrenade);
        tick(flash, ConfigOptions.config.flashGrenadeActivationTime.get().intValue());
        assertTrue(zombie.m_21023_(MobEffectRegistry.DEAFENED.get()));
        assertTrue(flash.calculateFlashDuration(zombie, true) > 0);
        assertEquals(0, flash.calculateFlashDuration(zombie, false));
        assertTrue(tick(flash, 20) <= ConfigOptions.config.flashGrenadeDeactivationTime.get());
    }

    @Test
    void smokeGrenadeInWaterDiesOutWithoutSmoke() {
        ServerPlayer thrower = player();
        level.m_46597_(thrower.m_142538_(), Blocks.f_49990_.m_49966_());
        level.sentParticles.clear();
        assertTrue(tick(throwDown(thrower, ModItems2.smokeGrenade), 600) < 150);
        assertTrue(level.sentParticles.stream().noneMatch(sent -> sent.type() == ParticleTypes.SMOKE_GRENADE.get()));
    }

    @Test
    void c4GoesOffOnlyForItsThrowersDetonatorInRange() {
        ServerPlayer thrower = player();
        ServerPlayer other = player();
        GrenadeEntity c4 = throwDown(thrower, ModItems2.c4Explosive);
        tick(c4, 10);
        assertEquals(Vec3.f_82478_, c4.m_20184_());

        Item detonator = ModItems2.remoteDetonator.get();
        other.m_6034_(thrower.m_20185_(), 65.0D, 2.0D);
        hold(other, detonator);
        assertEquals(InteractionResult.FAIL, detonator.m_7203_(level, other, HAND).m_19089_());
        hold(thrower, detonator);
        thrower.m_6034_(thrower.m_20185_() + ConfigOptions.config.remoteDetonatorRange.get() + 5.0D, 65.0D, 0.5D);
        assertEquals(InteractionResult.FAIL, detonator.m_7203_(level, thrower, HAND).m_19089_());
        assertFalse(c4.m_146910_());

        thrower.m_6034_(c4.m_20185_() + 10.0D, 65.0D, 0.5D);
        assertEquals(InteractionResult.CONSUME, detonator.m_7203_(level, thrower, HAND).m_19089_());
        assertTrue(c4.m_146910_());
        assertEquals(c4, level.explosions.get(level.explosions.size() - 1).getExploder());
        assertEquals(ConfigOptions.config.c4DamageMultiplier.get(), grenadeShare(other, thrower), 1.0E-6);
    }

    @Test
    void wireCuttersCutBarbedWire() {
        ServerPlayer player = player();
        BlockPos wire = player.m_142538_().m_142082_(2, 0, 0);
        level.m_46597_(wire, ModBlocks.barbedWire.get().m_49966_());
        ItemStack cutters = hold(player, ModItems2.wireCutters.get());
        assertEquals(InteractionResult.CONSUME, cutters.m_41720_().m_6225_(new UseOnContext(player, HAND, top(wire))));
        tick(player, 200);
        assertTrue(level.m_8055_(wire).m_60795_());
        assertEquals(2, cutters.m_41773_());
    }

    @Test
    void placedBlocksWorkWhenUsed() {
        ServerPlayer player = player();
        BlockPos floor = player.m_142538_().m_142082_(2, -1, 0);
        BlockPos chest = floor.m_7494_();
        hold(player, ModItems2.woodChest.get()).m_41720_().m_6225_(new UseOnContext(player, HAND, top(floor)));
        assertInstanceOf(WoodChestBlockEntity.class, level.m_7702_(chest));
        assertEquals(InteractionResult.CONSUME, level.m_8055_(chest).m_60664_(level, player, HAND, top(chest)));
        ChestMenu menu = assertInstanceOf(ChestMenu.class, player.f_36096_);
        menu.m_38853_(0).m_5852_(new ItemStack(ModItems2.rope.get(), 3));
        assertEquals(3, ((WoodChestBlockEntity) level.m_7702_(chest)).m_8020_(0).m_41613_());

        BlockPos pump = floor.m_142082_(0, 1, 2);
        hold(player, ModItems2.waterPump.get()).m_41720_().m_6225_(new UseOnContext(player, HAND, top(pump.m_7495_())));
        assertInstanceOf(WaterPumpBlockEntity.class, level.m_7702_(pump));
        hold(player, SurvivalItems.EMPTY_FLASK.get());
        assertTrue(CustomActionTypes.FILL_FLASK_PUMP.get()
                .createBlockAction(LivingExtension.get(player), new UseOnContext(player, HAND, top(pump))).isPresent());

        BlockPos stick = floor.m_142082_(0, 1, -2);
        level.m_46597_(stick, ModBlocks.stickBlock.get().m_49966_());
        WorldBlockData.getOrCreate(level).addBlock(StickSpawner.STICK_KEY, new ChunkPos(stick), stick);
        level.m_8055_(stick).m_60664_(level, player, HAND, top(stick));
        assertTrue(level.m_8055_(stick).m_60795_());
        int sticks = player.m_150109_().m_18947_(ModItems2.stick.get());
        assertTrue(sticks >= 1 && sticks <= ConfigOptions.config.pickupBlockAmount.get());
        assertEquals(0, WorldBlockData.getOrCreate(level).getBlockCount(StickSpawner.STICK_KEY));

        hold(player, ModItems2.recipeBook.get()).m_41720_().m_7203_(level, player, HAND);
        assertTrue(assertInstanceOf(BaseMenu.class, player.f_36096_).m_6875_(player));
    }

    @Test
    void chalkTransfersItsNameOntoAWeapon() {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/data/tcdeuaddons/recipes/chalk_transfer.json"))).getAsJsonObject();
        WeaponUpgradeRecipe recipe = (WeaponUpgradeRecipe) ForgeRegistries.RECIPE_SERIALIZERS
                .getValue(new ResourceLocation(json.get("type").getAsString()))
                .m_6729_(new ResourceLocation("tcdeuaddons", "chalk_transfer"), json);
        CraftingContainer grid = new CraftingContainer(null, 3, 3);
        ItemStack chalk = new ItemStack(ModItems2.chalk.get());
        grid.m_6836_(0, chalk);
        grid.m_6836_(4, new ItemStack(new GunItem(new Item.Properties())));
        assertFalse(recipe.m_5818_(grid, level));
        chalk.m_41714_(new TextComponent("Rusty"));
        assertTrue(recipe.m_5818_(grid, level));
        assertEquals("Rusty", recipe.m_5874_(grid).m_41786_().getString());
    }

    @Test
    void fliesSpawnOnTheirBlocksAndGoForTheirTargets() {
        ServerPlayer player = player();
        EntityType<FlyEntity> type = ModEntities.flyEntityType.get();
        new EntityAttributeCreationEvent().put(type, FlyEntity.createAttributes().m_22265_());
        level.m_46597_(player.m_142538_().m_7495_(), Blocks.f_50440_.m_49966_());
        assertTrue(FlyEntity.checkFlySpawnRules(type, level, MobSpawnType.NATURAL, player.m_142538_(), new Random()));
        assertFalse(FlyEntity.checkFlySpawnRules(type, level, MobSpawnType.NATURAL, player.m_142538_().m_6630_(3), new Random()));

        Zombie zombie = spawn(EntityType.f_20501_, player.m_20185_() + 3.0D, 0.5D);
        spawn(type, zombie.m_20185_(), 0.5D);
        tick(zombie, 200);
        assertTrue(zombie.m_21223_() < zombie.m_21233_());
        assertEquals(player.m_21233_(), player.m_21223_());
    }

    @Test
    void dataGenerationWritesTheTagsAndTheRecipeThatShip(@TempDir Path out) throws Exception {
        DataGenerator generator = new DataGenerator(out, List.of());
        ModLoader.postToModBuses(new GatherDataEvent(generator, new ExistingFileHelper(), true, false));
        generator.m_123917_();
        List<Path> written;
        try (Stream<Path> files = Files.walk(out)) {
            written = files.filter(Files::isRegularFile).toList();
        }
        assertEquals(6, written.size());
        for (Path file : written) {
            Path shipped = Path.of("src/main/resources").resolve(out.relativize(file));
            assertEquals(JsonParser.parseString(Files.readString(shipped)), JsonParser.parseString(Files.readString(file)), shipped.toString());
        }
    }
}
