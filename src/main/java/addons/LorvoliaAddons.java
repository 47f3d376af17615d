/*
 * Forge entry point that wires the mod's registries, config and network channels, then applies
 * gameplay rules through game-event handlers. The constructor runs first: it picks a side proxy,
 * registers the config and deferred registers on the mod bus, and subscribes this instance to the
 * game bus. Most gameplay handlers return early unless isServerEnabled reports a license. Spawn
 * rules go through ConfigOptions, and player statistics and playtime go through PlayerDataManager.
 * Vanish state from VanishUtil decides whether attacks, gun hits and grenade throws are cancelled.
 */
package addons;

import com.craftingdead.core.event.GrenadeThrowEvent;
import com.craftingdead.core.event.GunEvent.EntityHit;
import com.craftingdead.core.event.GunEvent.TriggerPressed;
import com.craftingdead.core.event.HandcuffPlayerEvent;
import com.craftingdead.core.event.LivingExtensionEvent.PerformAction;
import com.craftingdead.core.network.NetworkChannel;
import com.craftingdead.core.network.message.play.HitMessage;
import com.craftingdead.core.world.action.ActionTypes;
import com.craftingdead.core.world.action.item.BlockItemAction;
import com.craftingdead.core.world.item.GunItem;
import com.craftingdead.survival.CraftingDeadSurvival;
import com.craftingdead.survival.world.action.SurvivalActionTypes;
import com.craftingdead.survival.world.entity.SurvivalEntityTypes;
import com.lorvolia.mod.util.ProfanityFilterJSON;
import com.lorvolia.mod.util.VanishUtil;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Entity.RemovalReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.SpawnPlacements.Type;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome.BiomeCategory;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraft.world.level.levelgen.Heightmap.Types;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.event.TickEvent.ServerTickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent.CheckSpawn;
import net.minecraftforge.event.entity.living.LivingSpawnEvent.SpecialSpawn;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedOutEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.ExplosionEvent.Detonate;
import net.minecraftforge.eventbus.api.Event.Result;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.minecraftforge.server.permission.events.PermissionGatherEvent;
import net.minecraftforge.server.permission.nodes.PermissionNode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("tcdeuaddons")
public class LorvoliaAddons
{
   public static final String modId = "tcdeuaddons";
   public static final String logName = "log";
   public static String videoUrl = "https://www.youtube.com/watch?v=xvFZjo5PgG0";
   public static final Logger logger = LogManager.getLogger(modId);
   /**
    * Null until onLoadComplete runs, so nothing should read it during construction or common
    * setup.
    */
   public static ConfigOptions modData;
   /**
    * Set in the constructor, so getInstance returns null only before the mod has been constructed.
    */
   private static LorvoliaAddons instance;
   private final CommonProxy proxy;

   /**
    * Counts END-phase server ticks for the periodic playtime update in onServerTick; it is touched
    * nowhere else.
    */
   private int tickCounter = 0;

   public LorvoliaAddons() {
      instance = this;
      // ClientEventHandler is built on the client distribution and ServerProxy on a dedicated
      // server, so getClientProxy only succeeds on a client.
      proxy = DistExecutor.unsafeRunForDist(() -> () -> new ClientEventHandler(), () -> () -> new ServerProxy());
      // The COMMON config is built from ServerLinks.spec and saved as client-integrity.toml.
      ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ServerLinks.spec, "client-integrity.toml");
      IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
      modEventBus.addListener(this::onCommonSetup);
      modEventBus.addListener(this::onLoadComplete);
      modEventBus.addListener(this::onGatherData);
      modEventBus.addListener(this::onEntityAttributes);
      // EarlyInit runs before any deferred register is attached to the mod bus.
      EarlyInit.init();
      // Deferred registers have to be attached here, in the constructor, so their entries exist
      // when the mod bus fires registry events.
      ModItems2.deferredItems.register(modEventBus);
      ModBlocks.blocks.register(modEventBus);
      ModBiomes.biomeRegister.register(modEventBus);
      MobEffectRegistry.MOB_EFFECTS.register(modEventBus);
      MenuTypes.MENU_TYPES.register(modEventBus);
      ModEntities.entityTypes.register(modEventBus);
      BlockEntityRegistry.BLOCK_ENTITY_TYPES.register(modEventBus);
      CuttingSounds.deferredRegister.register(modEventBus);
      CustomActionTypes.ACTIONS.register(modEventBus);
      RecipeRegistry.serializers.register(modEventBus);
      ParticleTypes.PARTICLES.register(modEventBus);
      // Registering the instance picks up every @SubscribeEvent method below. The three private
      // handlers that follow have no annotation, so they are added one by one.
      MinecraftForge.EVENT_BUS.register(this);
      MinecraftForge.EVENT_BUS.addListener(this::onCheckSpawn);
      MinecraftForge.EVENT_BUS.addListener(this::onSpecialSpawn);
      MinecraftForge.EVENT_BUS.addListener(this::onEntityJoinWorld);
      MinecraftForge.EVENT_BUS.register(new ModVerificationHandler());
   }

   public CommonProxy getProxy() {
      return this.proxy;
   }

   public ClientEventHandler getClientProxy() {
      // Throws on a dedicated server, where the proxy is a ServerProxy; callers need to be on the
      // client side.
      if (proxy instanceof ClientEventHandler clientProxy) {
         return clientProxy;
      } else {
         throw new IllegalStateException("Accessing client dist on wrong side");
      }
   }

   public static LorvoliaAddons getInstance() {
      return instance;
   }

   private void onCommonSetup(FMLCommonSetupEvent event) {
      // Channels load before anything sends a message; onPlayerLoggedIn depends on
      // NetworkHandler.PLAY.
      NetworkHandler.loadChannels();
      this.registerSpawnPlacements();
   }

   private void onLoadComplete(FMLLoadCompleteEvent event) {
      modData = new ConfigOptions();
   }

   /**
    * Providers are added only for server data. blockTags is created first and kept in a variable
    * because ItemTagGenerator takes it as a constructor argument.
    */
   private void onGatherData(GatherDataEvent event) {
      DataGenerator gen = event.getGenerator();
      ExistingFileHelper helper = event.getExistingFileHelper();
      if (event.includeServer()) {
         BlockTagProvider blockTags = new BlockTagProvider(gen, helper);
         gen.m_123914_(blockTags);
         gen.m_123914_(new EntityTypeTagGenerator(gen, helper));
         gen.m_123914_(new ItemTagGenerator(gen, blockTags, helper));
         gen.m_123914_(new ModRecipeProvider(gen, helper));
         gen.m_123914_(new BiomeTagProvider(gen, helper));
      }
   }

   /**
    * Gives each entity type its placement kind, heightmap and predicate. The two mod creatures use
    * their own rule methods, one ON_GROUND and one IN_WATER. The listed survival zombie types all
    * share checkZombieSpawnRules.
    */
   private void registerSpawnPlacements() {
      SpawnPlacements.m_21754_((EntityType)ModEntities.flyEntityType.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, FlyEntity::checkFlySpawnRules);
      SpawnPlacements.m_21754_((EntityType)ModEntities.perchEntityType.get(), Type.IN_WATER, Types.MOTION_BLOCKING_NO_LEAVES, PerchEntity::checkPerchSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.SCOUT_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.SNIPER_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.PILOT_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.SOLDIER_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.NINJA_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.ALFA_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.BOUNTY_HUNTER_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.DESERT_RAIDER_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.FIREFIGHTER_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.HAZMAT_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.JUGGERNAUT_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.MINER_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
      SpawnPlacements.m_21754_((EntityType)SurvivalEntityTypes.SWAT_ZOMBIE.get(), Type.ON_GROUND, Types.MOTION_BLOCKING_NO_LEAVES, CraftingDeadSurvival::checkZombieSpawnRules);
   }

   /**
    * Fly and perch get their attribute sets from their own createAttributes builders; without
    * these two entries the types would have no attributes.
    */
   private void onEntityAttributes(EntityAttributeCreationEvent event) {
      event.put((EntityType)ModEntities.flyEntityType.get(), FlyEntity.createAttributes().m_22265_());
      event.put((EntityType)ModEntities.perchEntityType.get(), PerchEntity.createAttributes().m_22265_());
   }

   /**
    * A denied spawn is discarded as well as given Result.DENY, so the entity object cannot linger.
    */
   private void onCheckSpawn(CheckSpawn spawn) {
      if (!ConfigOptions.isSpawnAllowed(spawn.getEntity(), spawn.getSpawnReason())) {
         spawn.getEntity().m_142687_(RemovalReason.DISCARDED);
         spawn.setResult(Result.DENY);
      }
   }

   /**
    * Same rule as onCheckSpawn, but this event is cancelled rather than given a result.
    */
   private void onSpecialSpawn(SpecialSpawn spawn) {
      if (!ConfigOptions.isSpawnAllowed(spawn.getEntity(), spawn.getSpawnReason())) {
         spawn.getEntity().m_142687_(RemovalReason.DISCARDED);
         spawn.setCanceled(true);
      }
   }

   /**
    * No spawn reason exists at world join, so isSpawnAllowed gets null here. Allowed mobs whose
    * type carries the zombies tag get an AttackHorseGoal, registered with 3 as its first argument.
    */
   private void onEntityJoinWorld(EntityJoinWorldEvent event) {
      if (!ConfigOptions.isSpawnAllowed(event.getEntity(), null)) {
         event.getEntity().m_142687_(RemovalReason.DISCARDED);
         event.setCanceled(true);
      } else if (event.getEntity() instanceof Mob mob && mob.m_6095_().m_204039_(EntityTypeTagKeys.zombies)) {
         mob.f_21346_.m_25352_(3, new AttackHorseGoal(mob));
      }
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
      // Only players carry the vault capability, under the key tcdeuaddons:vault.
      if (event.getObject() instanceof Player) {
         event.addCapability(new ResourceLocation("tcdeuaddons", "vault"), new Capabilities.Provider());
      }
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onPlayerClone(Clone event) {
      // The original player's capabilities are revived so its vault can be read. Its state goes
      // through save() into load() on the new entity, then the caps are invalidated again.
      // Invalidating before the copy would leave nothing to read.
      event.getOriginal().reviveCaps();
      event.getOriginal().getCapability(Capabilities.BACKEND).ifPresent(oldVault -> event.getEntity().getCapability(Capabilities.BACKEND).ifPresent(newVault -> ((StorageInventory)newVault).load(((StorageInventory)oldVault).save())));
      event.getOriginal().invalidateCaps();
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onExplosionDetonate(Detonate detonate) {
      // Only blasts from C4ExplosiveEntity are touched. For each affected entity whose motion
      // measures 0.2 or more, the motion is replaced by a vector computed from it with the 0.2
      // factor, and f_19864_ is set. Entities below 0.2 keep their motion.
      if (detonate.getExplosion().getExploder() instanceof C4ExplosiveEntity) {
         ListIterator iterator = detonate.getAffectedEntities().listIterator();

         while(iterator.hasNext()) {
            Entity entity = (Entity)iterator.next();
            Vec3 motion = entity.m_20184_();
            if (motion.m_82553_() >= 0.2) {
               entity.m_20256_(motion.m_82541_().m_82490_(0.2));
               entity.f_19864_ = true;
            }
         }
      }

   }

   @SubscribeEvent
   public void onBlockItemAction(PerformAction<BlockItemAction> event) {
      // Swaps a survival action for its water-pump variant when the targeted block is
      // ModBlocks.waterPump. This runs only when level().m_5776_() is false.
      if (!isServerEnabled()) return;
      if (!event.getLiving().level().m_5776_()) {
         if (event.getLiving().level().m_8055_(event.getAction().getContext().m_8083_()).m_60734_() == ModBlocks.waterPump.get()) {
            // The original action is cancelled only if the pump variant could be created. If
            // createBlockAction returns empty, the normal canteen, flask or rag action goes ahead.
            if (event.getAction().type() == SurvivalActionTypes.FILL_WATER_CANTEEN.get()) {
               CustomActionTypes.FILL_WATER_CANTEEN_PUMP.get().createBlockAction(event.getLiving(), event.getAction().getContext()).ifPresent((action) -> {
                  event.setCanceled(true);
                  event.getLiving().performAction(action, true);
               });
            }

            if (event.getAction().type() == SurvivalActionTypes.FILL_FLASK.get()) {
               CustomActionTypes.FILL_FLASK_PUMP.get().createBlockAction(event.getLiving(), event.getAction().getContext()).ifPresent((action) -> {
                  event.setCanceled(true);
                  event.getLiving().performAction(action, true);
               });
            }

            if (event.getAction().type() == ActionTypes.WASH_RAG.get()) {
               CustomActionTypes.WASH_RAG_PUMP.get().createBlockAction(event.getLiving(), event.getAction().getContext()).ifPresent((action) -> {
                  event.setCanceled(true);
                  event.getLiving().performAction(action, true);
               });
            }
         }
      }

   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onHandcuffPlayer(HandcuffPlayerEvent event) {
      LivingEntity performer = event.getPerformer().entity();
      Player target = event.getTarget().entity();
      // Cancels when either the performer or the target stands in a safezone. Only a performer
      // that is a Player gets the red notice.
      if (PlayerChecks.isInSafezone(performer.f_19853_, performer.m_142538_()) || PlayerChecks.isInSafezone(target.f_19853_, target.m_142538_())) {
         event.setCanceled(true);
         if (performer instanceof Player) {
            ((Player)performer).m_5661_(new TextComponent("§cYou are not allowed to handcuff players here."), true);
         }
      }
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onRestrictedAction(BuildCuboidEvent event) {
      // Cuboid building is cancelled whenever the performer is inside a safezone; no message is
      // sent.
      LivingEntity performer = event.getLivingExtension().entity();
      if (PlayerChecks.isInSafezone(performer.f_19853_, performer.m_142538_())) {
         event.setCanceled(true);
      }

   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onAddReloadListener(AddReloadListenerEvent event) {
      event.addListener(new CustomRecipe.RecipeLoader());
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onBiomeLoading(BiomeLoadingEvent event) {
      // All categories except THEEND and NETHER get the flies (weight 1, groups of 1 to 3) and
      // perch (weight 1, groups of 1 to 2).
      if (event.getCategory() != BiomeCategory.THEEND && event.getCategory() != BiomeCategory.NETHER) {
         event.getSpawns().m_48376_(MobCategory.AMBIENT, new SpawnerData((EntityType)ModEntities.flyEntityType.get(), 1, 1, 3));
         event.getSpawns().m_48376_(MobCategory.WATER_AMBIENT, new SpawnerData((EntityType)ModEntities.perchEntityType.get(), 1, 1, 2));
      }
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onRegisterCommands(RegisterCommandsEvent event) {
      ModCommands.registerAll(event.getDispatcher());
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onGatherPermissionNodes(PermissionGatherEvent.Nodes event) {
      // Each node has to be registered here before permission checks can resolve it.
      event.addNodes(new PermissionNode[]{CommandPermissions.VANISH, CommandPermissions.DRINK, CommandPermissions.ANTIDOTE, CommandPermissions.ACCESS_OWN_VAULT, CommandPermissions.ACCESS_OTHER_VAULT, CommandPermissions.BASE_OWNER, CommandPermissions.SUPPLY_DROP, CommandPermissions.CLIENT_INTEGRITY, CommandPermissions.SCREENSHOT});
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onServerTick(ServerTickEvent event) {
      if (!isServerEnabled()) return;
      // SupplyDropManager receives both phases, before the END-only block.
      SupplyDropManager.onServerTick(event);
      if (event.phase == Phase.END) {
         PlaytimeTracker.tick();
         ++this.tickCounter;
         // The counter resets at 1200, so every online player's playtime is updated once per 1200
         // END ticks. At the nominal 20 ticks per second that is about once a minute.
         // PlaytimeTracker.tick still runs on every END tick.
         if (this.tickCounter >= 1200) {
            this.tickCounter = 0;
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            if (server != null) {
               Iterator iterator = server.m_6846_().m_11314_().iterator();

               while(iterator.hasNext()) {
                  ServerPlayer player = (ServerPlayer)iterator.next();
                  PlayerDataManager.updatePlayTime(player);
               }
            }
         }
      }

   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onPlayerTick(PlayerTickEvent event) {
      Player player = event.player;
      // Runs once per player tick, in the END phase only, and only when the level's f_46443_ flag
      // is false.
      if (event.phase == Phase.END && !player.m_20193_().f_46443_) {
         CampfireRegenHandler.onPlayerTick(player);
      }
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onPlayerLoggedIn(PlayerLoggedInEvent event) {
      if (event.getPlayer() instanceof ServerPlayer serverPlayer) {
         // Only a first-time player (no stored user data) is sent to a random respawn point, and
         // only when vanilla world spawn is disabled in config and the license check passes. The
         // check has to run before savePlayerData below.
         if (!PlayerDataManager.hasUserData(serverPlayer) && (Boolean)ConfigOptions.config.disableVanillaWorldSpawn.get() && LicenseCheck.isLicensed()) {
            RandomRespawnTeleporter.teleportToRandomRespawn(serverPlayer);
         }

         // Players listed in VANISHED_PLAYERS_ON_JOIN are vanished before the vanish state is sent
         // to them.
         if (VanishUtil.VANISHED_PLAYERS_ON_JOIN.contains(serverPlayer.m_142081_())) {
            VanishUtil.setVanished(serverPlayer, true);
         }

         PlayerDataManager.savePlayerData(serverPlayer, true);
         PlayerDataManager.startTracking(serverPlayer);
         // Each message goes only to the joining player: their own vanish state, then banned words
         // with license state and token hash, then the custom recipe list.
         NetworkHandler.PLAY.getSimpleChannel().send(PacketDistributor.PLAYER.with(() -> serverPlayer), new VanishMessage(serverPlayer.m_142081_(), VanishUtil.isVanished(serverPlayer)));
         NetworkHandler.PLAY.getSimpleChannel().send(PacketDistributor.PLAYER.with(() -> serverPlayer), new LicenseSyncMessage(ProfanityFilterJSON.getServerBannedWords(), LicenseState.isActive(), LicenseState.getTokenHash()));
         NetworkHandler.PLAY.getSimpleChannel().send(PacketDistributor.PLAYER.with(() -> serverPlayer), new RecipeSyncMessage(CustomRecipe.getRecipes()));
         PlayerDataManager.syncFriendsToClient(serverPlayer);
      }
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onPlayerLoggedOut(PlayerLoggedOutEvent event) {
      if (event.getPlayer() instanceof ServerPlayer serverPlayer) {
         // Playtime is updated before the save, so the save that follows sees it. Tracking stops
         // last.
         PlayerDataManager.updatePlayTime(serverPlayer);
         PlayerDataManager.savePlayerData(serverPlayer, false);
         PlayerDataManager.stopTracking(serverPlayer);
      }
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onLivingDeath(LivingDeathEvent event) {
      // The victim's death count goes up no matter what killed it.
      if (event.getEntity() instanceof ServerPlayer serverPlayer) {
         PlayerDataManager.incrementDeaths(serverPlayer);
      }

      DamageSource source = event.getSource();
      // A player killer gets one stat increment. Zombie-tagged victims count first. Animal or
      // WaterAnimal victims count as animal kills, and ServerPlayer victims as player kills. Any
      // other entity adds nothing.
      if (source.m_7639_() instanceof ServerPlayer killer) {
         if (event.getEntity().m_6095_().m_204039_(EntityTypeTagKeys.zombies)) {
            PlayerDataManager.incrementZombieKills(killer);
         } else if (!(event.getEntity() instanceof Animal) && !(event.getEntity() instanceof WaterAnimal)) {
            if (event.getEntity() instanceof ServerPlayer) {
               PlayerDataManager.incrementPlayerKills(killer);
            }
         } else {
            PlayerDataManager.incrementAnimalKills(killer);
         }
      }
   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onLivingHurt(LivingHurtEvent event) {
      if (!isServerEnabled()) return;
      // Horse armor scales damage by (1 - reduction). For example, 10 damage with a reduction of
      // 0.25 becomes 7.5. A reduction of 0 or less leaves the amount unchanged.
      if (event.getEntity() instanceof AbstractHorse horse) {
         ItemStack armorStack = horse.m_6844_(EquipmentSlot.CHEST);
         if (armorStack.m_41720_() instanceof CustomHorseArmor armorItem) {
            float reduction = armorItem.getDamageReduction();
            if (reduction > 0.0F) {
               event.setAmount(event.getAmount() * (1.0F - reduction));
            }
         }
      }

      // Grenade damage is multiplied by the damageMultiplier of the grenade entity that dealt it.
      // This runs after the horse-armor step, so both can apply.
      if (CustomDamageSource.isGrenade(event.getSource()) && event.getSource().m_7640_() instanceof GrenadeEntity grenade) {
         event.setAmount((float)(event.getAmount() * grenade.damageMultiplier));
      }

   }

   /**
    * LOWEST priority lets every other handler change or cancel the damage first. Cancelled events
    * are not delivered.
    */
   @SubscribeEvent(
      priority = EventPriority.LOWEST,
      receiveCanceled = false
   )
   public void onLivingDamage(LivingDamageEvent event) {
      if (!isServerEnabled()) return;
      // Sends a hit marker to the player who dealt damage. Nothing is sent when the amount is 0 or
      // less, or when the player holds a GunItem. Damage from a vanished player is cancelled,
      // unless that player is in VANISHED_PLAYERS_ON_JOIN.
      if (ConfigOptions.config.allowHitMarker.get()) {
         if (!event.isCanceled()) {
            if (!(event.getAmount() <= 0.0F)) {
               LivingEntity damagedEntity = event.getEntityLiving();
               DamageSource source = event.getSource();
               if (source.m_7639_() instanceof ServerPlayer sourcePlayer) {
                  if (sourcePlayer.m_21205_().m_41720_() instanceof GunItem) {
                     return;
                  }

                  if (VanishUtil.isVanished(sourcePlayer) && !VanishUtil.VANISHED_PLAYERS_ON_JOIN.contains(sourcePlayer.m_142081_())) {
                     event.setCanceled(true);
                     return;
                  }

                  Vec3 eyePos = sourcePlayer.m_20299_(1.0F);
                  Vec3 eyeVec = sourcePlayer.m_20154_();
                  Vec3 entityCenter = damagedEntity.m_142469_().m_82399_();
                  // The ray from the eyes runs along the look vector, over the eye-to-center
                  // measure plus 2.0, so it reaches past the center of the box.
                  Vec3 rayEnd = eyePos.m_82549_(eyeVec.m_82490_(eyePos.m_82554_(entityCenter) + 2.0));
                  // When source.m_19372_() is true, or the ray misses the bounding box, the marker
                  // uses the box center.
                  Vec3 hitPos = !source.m_19372_() ? damagedEntity.m_142469_().m_82371_(eyePos, rayEnd).orElse(entityCenter) : entityCenter;
                  Vec3 diff = hitPos.m_82546_(entityCenter);
                  double halfWidth = damagedEntity.m_20205_() * 0.5;
                  double halfHeight = damagedEntity.m_20206_() * 0.5;
                  double halfDepth = damagedEntity.m_20205_() * 0.5;
                  // Each axis of diff is passed with its own plus-or-minus half-extent bounds. For
                  // example, a width of 0.6 gives bounds of -0.3 to 0.3 on x and z.
                  Vec3 clampedDiff = new Vec3(Mth.m_14008_(diff.m_7096_(), -halfWidth, halfWidth), Mth.m_14008_(diff.m_7098_(), -halfHeight, halfHeight), Mth.m_14008_(diff.m_7094_(), -halfDepth, halfDepth));
                  // Reaches only the attacking player. The trailing flags are fixed at false,
                  // false, true.
                  NetworkChannel.PLAY.getSimpleChannel().send(PacketDistributor.PLAYER.with(() -> sourcePlayer), new HitMessage(damagedEntity.m_142049_(), clampedDiff, hitPos, damagedEntity.m_21224_(), false, false, true));
               }

            }
         }
      }
   }

   @SubscribeEvent
   public void onLivingAttack(LivingAttackEvent event) {
      if (!isServerEnabled()) return;
      DamageSource source = event.getSource();
      // Same vanish rule as in onLivingDamage: the attack is cancelled only if the attacker is
      // vanished and is not in VANISHED_PLAYERS_ON_JOIN.
      if (source.m_7639_() instanceof ServerPlayer sourcePlayer && VanishUtil.isVanished(sourcePlayer) && !VanishUtil.VANISHED_PLAYERS_ON_JOIN.contains(sourcePlayer.m_142081_())) {
         event.setCanceled(true);
      }

   }

   @SubscribeEvent
   public void onGunEntityHit(EntityHit event) {
      if (!isServerEnabled()) return;
      // Applies the vanish rule to the entity behind the gun event, not the one hit.
      if (event.living().entity() instanceof ServerPlayer serverPlayer && VanishUtil.isVanished(serverPlayer) && !VanishUtil.VANISHED_PLAYERS_ON_JOIN.contains(serverPlayer.m_142081_())) {
         event.setCanceled(true);
      }

   }

   @SubscribeEvent
   public void onGunTriggerPressed(TriggerPressed event) {
      if (!isServerEnabled()) return;
      // Any living entity with the parachute effect cannot fire.
      if (event.living().entity().m_21023_(MobEffectRegistry.PARACHUTE.get())) {
         event.setCanceled(true);
      }

   }

   @SubscribeEvent
   public void onGrenadeThrow(GrenadeThrowEvent event) {
      if (!isServerEnabled()) return;
      if (event.getPlayer() instanceof ServerPlayer serverPlayer && VanishUtil.isVanished(serverPlayer) && !VanishUtil.VANISHED_PLAYERS_ON_JOIN.contains(serverPlayer.m_142081_())) {
         event.setCanceled(true);
      }

   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onLivingUpdate(LivingUpdateEvent event) {
      if (!isServerEnabled()) return;
      if (event.getEntity() instanceof AbstractHorse horse) {
         // Fixed ids let each update find and remove the modifier it added last time.
         UUID speedID = UUID.fromString("f1776cb0-53cd-4b6f-9c9e-585c2b127203");
         UUID jumpID = UUID.fromString("6ecb9339-f140-4244-b5f7-589574eafb37");
         ItemStack stack = horse.m_6844_(EquipmentSlot.CHEST);
         double bonus;
         AttributeInstance attribute;
         if (horse.m_21051_(Attributes.f_22279_) != null) {
            attribute = horse.m_21051_(Attributes.f_22279_);
            assert attribute != null;

            // The old bonus is removed before the current armor is read, so at most one modifier
            // with this id is present. Taking the armor off drops the bonus on the next update.
            if (this.hasModifier(attribute, speedID)) {
               attribute.m_22120_(speedID);
            }

            if (stack.m_41720_() instanceof CustomHorseArmor armor) {
               bonus = armor.getSpeedBonus();
               if (bonus != 0.0) {
                  // ADDITION adds the bonus straight onto the attribute value. A bonus of exactly
                  // 0 adds no modifier.
                  attribute.m_22118_(new AttributeModifier(speedID, "SPEED BONUS", bonus, Operation.ADDITION));
               }
            }
         }

         if (horse.m_21051_(Attributes.f_22288_) != null) {
            attribute = horse.m_21051_(Attributes.f_22288_);
            assert attribute != null;

            if (this.hasModifier(attribute, jumpID)) {
               attribute.m_22120_(jumpID);
            }

            if (stack.m_41720_() instanceof CustomHorseArmor armor) {
               bonus = armor.getJumpBonus();
               if (bonus != 0.0) {
                  attribute.m_22118_(new AttributeModifier(jumpID, "JUMP BONUS", bonus, Operation.ADDITION));
               }
            }
         }
      }

   }

   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public void onRightClickItem(RightClickItem event) {
      if (!isServerEnabled()) return;
      // Item use is blocked during parachuting only when the held stack's m_41619_() is false.
      if (!event.getItemStack().m_41619_() && event.getPlayer().m_21023_(MobEffectRegistry.PARACHUTE.get())) {
         event.setCanceled(true);
      }

   }

   /**
    * HIGHEST priority checks the parachute rule before other command handlers run.
    */
   @SubscribeEvent(priority = EventPriority.HIGHEST)
   public void onCommand(CommandEvent event) {
      if (!LorvoliaAddons.isServerEnabled()) {
         return;
      }
      var command = event.getParseResults();
      var source = event.getParseResults().getContext().getSource();
      // Only player sources are restricted; console and command-block sources pass.
      if (!(source.m_81373_() instanceof Player player)) {
         return;
      }
      // Sources for which m_6761_(2) holds are exempt.
      if (source.m_6761_(2)) {
         return;
      }
      // One leading slash is stripped, and only the whole input "suicide" in any case is allowed.
      // For example, "/Suicide" passes, but "suicide now" is blocked while parachuting.
      var input = command.getReader().getString();
      if (input.startsWith("/")) {
         input = input.substring(1);
      }
      if (input.equalsIgnoreCase("suicide")) {
         return;
      }
      if (player.m_21023_(MobEffectRegistry.PARACHUTE.get())) {
         event.setCanceled(true);
         player.m_5661_(new TextComponent(
               "\u00A78\u00A7l[\u00A74\u00A7l\u2718\u00A78\u00A7l] "
                     + "\u00A74\u00A7lError! \u00A7cYou cannot use commands while parachuting."),
               false);
      }
   }

   @SubscribeEvent
   public void onServerStarted(ServerStartedEvent event) {
      // Banned words load first, so they are ready when a player logs in. The version fetch is
      // asynchronous, so the line printed at the end may not have its result yet.
      ProfanityFilterJSON.load(event.getServer().m_129783_());
      VersionChecker.fetchLatestVersionAsync();
      LicenseState.check();
      // reseed runs before mixSeed.
      TokenGenerator.reseed();
      TokenGenerator.mixSeed();

      try {
         Entropy.run();
      } catch (Throwable t) {
         // failures here are ignored
      }

      System.out.println("Loaded version: " + VersionChecker.getFetchedVersion());
   }

   private boolean hasModifier(AttributeInstance attributeInstance, UUID id) {
      // True if any modifier on the attribute has the given id; an attribute with no modifiers
      // gives false.
      return attributeInstance.m_22122_().stream().anyMatch((attributeModifier) -> {
         return attributeModifier.m_22209_().equals(id);
      });
   }

   /**
    * Checks every block position in the cube from pos offset by -radius to pos offset by +radius
    * on each axis, and stops at the first BaseCenterBlockEntity. Radius 2, for example, covers up
    * to 125 positions.
    */
   public static boolean hasNearbyBlockEntity(Level level, BlockPos pos, int radius) {

      for (BlockPos p : BlockPos.m_121940_(
         pos.m_142082_(-radius, -radius, -radius),
         pos.m_142082_(radius, radius, radius)
      )) {
         if (level.m_7702_(p) instanceof BaseCenterBlockEntity) {
            return true;
         }
      }
      return false;
   }
   /**
    * The license gate: most gameplay handlers above return at once when this is false.
    */
   public static boolean isServerEnabled() {
      return LicenseCheck.isLicensed();
   }
}
