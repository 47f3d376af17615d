/*
 * Client-side Forge handler that adds this addon's rendering, sound, HUD, camera, input and chat
 * behaviour to the game. The constructor subscribes the setup listeners (overlays, particle
 * providers, renderers, model layers, colors) to the mod bus and registers the instance on the
 * Forge bus for tick, render and input events. Each Forge-bus listener does nothing further unless
 * the server-enabled check passes; onPlaySound first stores the sound engine. The sound code
 * shares state across calls: onPlaySound wraps new sounds while wind or deafness effects last, and
 * onClientTick lowers the channels of sounds already playing, remembers their unmuted volumes, and
 * restores them once both effects end.
 */
package addons;

import com.craftingdead.core.client.ClientDist;
import com.craftingdead.core.client.gui.widget.button.CompositeButton;
import com.craftingdead.core.client.util.RenderUtil;
import com.craftingdead.core.network.NetworkChannel;
import com.craftingdead.core.network.message.play.OpenEquipmentMenuMessage;
import com.craftingdead.core.world.effect.ModMobEffects;
import com.craftingdead.core.world.entity.extension.PlayerExtension;
import com.craftingdead.core.world.item.GunItem;
import com.craftingdead.immerse.world.item.BlueprintItem;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.client.sounds.ChannelAccess;
import net.minecraft.client.sounds.SoundEngine;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ScreenOpenEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.client.gui.OverlayRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.jetbrains.annotations.Nullable;

/**
 * Sets up the client side on construction and then reacts to game events. Instance state covers
 * the sort button, the captured sound engine, the looping effect sounds and remembered volumes;
 * the camera flag is static.
 */
public class ClientEventHandler implements ClientProxy {
    /**
     * Applied only while the camera is inside grenade smoke: fog starts at the camera and reaches
     * full density 2.5 units away. The three colors below tint it a near-neutral grey.
     */
    private static final float FOG_NEAR_DISTANCE = 0.0F;
    private static final float FOG_FAR_DISTANCE = 2.5F;
    private static final float FOG_RED = 0.32F;
    private static final float FOG_GREEN = 0.33F;
    private static final float FOG_BLUE = 0.34F;
    /**
     * One client instance shared by every method; the this.minecraft accesses below resolve to
     * this same static field.
     */
    private static final Minecraft minecraft = Minecraft.m_91087_();
    /**
     * Unmuted volume of each sound whose channel onClientTick lowered, keyed by the sound
     * instance. restoreVolumes writes these values back and then empties the map.
     */
    private final Map<SoundInstance, Float> soundVolumes = new ConcurrentHashMap<>();
    private final BlueprintRenderer blueprintRenderer;
    private static final ResourceLocation WIDGETS_TEXTURE = new ResourceLocation("tcdeuaddons", "textures/gui/container/widgets.png");
    /**
     * Sort button from the most recent chest or vault screen init; null until such a screen has
     * opened. onDrawScreenPost reads it to show the hover tooltip.
     */
    @Nullable
    private CompositeButton sortChestButton;
    /**
     * True while the tick handler holds the camera in third-person back view for a parachute. This
     * lets it switch back to first person exactly once after the effect ends.
     */
    private static boolean thirdPersonActive = false;
    /**
     * Captured from the first PlaySoundEvent. Until then, onClientTick skips all volume work.
     */
    private SoundEngine soundEngine;
    /**
     * Looping effect sounds started by onClientTick. They are kept so that a new one starts only
     * when the last one is gone or no longer playing.
     */
    private MutedSounds.WindSound windSound;
    private MutedSounds.StunSound stunSound;
    /**
     * Whether the previous tick lowered volumes for each effect. restoreVolumes runs only on the
     * first tick where both effects are off and at least one was on before.
     */
    private boolean windWasActive;
    private boolean stunWasActive;
    public ClientEventHandler() {
        var modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::onClientSetup);
        modEventBus.addListener(this::onRegisterParticleFactories);
        modEventBus.addListener(this::onRegisterRenderers);
        modEventBus.addListener(this::onRegisterLayerDefinitions);
        modEventBus.addListener(this::onAddLayers);
        modEventBus.addListener(this::onBlockColorLoad);
        modEventBus.addListener(this::onItemColorLoad);
        MinecraftForge.EVENT_BUS.register(this);
        this.blueprintRenderer = new BlueprintRenderer();
    }
    @Override
    public Minecraft getMinecraft() {
        return minecraft;
    }
    /**
     * Runs once at client setup. It adds three HUD overlays at the bottom of the overlay stack,
     * puts all seven listed blocks on the same render layer, binds the two menu types to their
     * screens, and registers the custom wood type first with WoodType and then with Sheets.
     */
    private void onClientSetup(FMLClientSetupEvent event) {
        VersionFileWriter.writeVersionFile();
        OverlayRegistry.registerOverlayBottom("blood_overlay", HudOverlays.bloodOverlay);
        OverlayRegistry.registerOverlayBottom("crosshair_overlay", HudOverlays.crosshairOverlay);
        OverlayRegistry.registerOverlayBottom("item_entity_name_overlay", HudOverlays.itemNameOverlay);
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.woodDoor.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.metalDoor.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.steelDoor.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.wiredFence.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.barbedWire.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.reinforcedBarbedWire.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.waterPump.get(), RenderType.m_110463_());
        MenuScreens.m_96206_(MenuTypes.BASE_MENU.get(),
                CraftingScreen::new);
        MenuScreens.m_96206_(MenuTypes.VAULT_MENU.get(),
                StorageScreen::new);
        WoodType.m_61844_(ModWoodTypes.WOOD_TYPE);
        Sheets.addWoodType(ModWoodTypes.WOOD_TYPE);
        TooltipHandler.register();
        BlueprintRenderer.register();
    }
    /**
     * Binds each supply-drop, grenade and smoke particle type to its provider on the client
     * particle engine, so particles of these types can be created.
     */
    private void onRegisterParticleFactories(ParticleFactoryRegisterEvent event) {
        this.minecraft.f_91061_.m_107378_(ParticleTypes.MILITARY_SUPPLY_DROP_SMOKE.get(), ItemParticles::military);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.MEDICAL_SUPPLY_DROP_SMOKE.get(), ItemParticles::medical);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.THROWN_EXPLOSIVE_EXPLOSION_FLASH.get(), GrenadeParticles::thrownExplosiveFlash);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.THROWN_EXPLOSIVE_EXPLOSION_SMOKE.get(), GrenadeParticles::thrownExplosiveSmoke);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.C4_EXPLOSION_FLASH.get(), GrenadeParticles::c4Flash);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.C4_EXPLOSION_SMOKE.get(), GrenadeParticles::c4Smoke);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.FLASH_GRENADE_AFTERSMOKE.get(), GrenadeParticles::flashGrenadeAftersmoke);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.FIRE_GRENADE_FLASH.get(), GrenadeParticles::fireGrenadeFlash);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.FIRE_GRENADE_EMBER.get(), GrenadeParticles::fireGrenadeEmber);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.FIRE_GRENADE_SMOKE.get(), GrenadeParticles::fireGrenadeSmoke);
        this.minecraft.f_91061_.m_107378_(ParticleTypes.SMOKE_GRENADE.get(), ExtraParticles::provider);
    }
    /**
     * Several grenade types share a renderer factory: decoy and flash use the slim model, while
     * gas, fire, pipe bomb and smoke use the cylinder model. The sign block entity reuses the
     * vanilla SignRenderer.
     */
    private void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers renderers) {
        renderers.registerEntityRenderer(ModEntities.perchEntityType.get(), ParachuteRenderer::new);
        renderers.registerEntityRenderer(ModEntities.flyEntityType.get(), FlyRenderer::new);
        renderers.registerEntityRenderer(ModEntities.c4ExplosiveEntityType.get(), C4Renderer::new);
        renderers.registerEntityRenderer(ModEntities.fragGrenadeEntityType.get(), GrenadeRenderers.frag());
        renderers.registerEntityRenderer(ModEntities.decoyGrenadeEntityType.get(), GrenadeRenderers.slim());
        renderers.registerEntityRenderer(ModEntities.flashGrenadeEntityType.get(), GrenadeRenderers.slim());
        renderers.registerEntityRenderer(ModEntities.gasGrenadeEntityType.get(), GrenadeRenderers.cylinder());
        renderers.registerEntityRenderer(ModEntities.fireGrenadeEntityType.get(), GrenadeRenderers.cylinder());
        renderers.registerEntityRenderer(ModEntities.pipeBombEntityType.get(), GrenadeRenderers.cylinder());
        renderers.registerEntityRenderer(ModEntities.smokeGrenadeEntityType.get(), GrenadeRenderers.cylinder());
        renderers.registerBlockEntityRenderer(BlockEntityRegistry.WOOD_CHEST.get(), CrateRenderer::new);
        renderers.registerBlockEntityRenderer(BlockEntityRegistry.BASE_CENTER.get(), AmmoBoxRenderer::new);
        renderers.registerBlockEntityRenderer(BlockEntityRegistry.SIGN_BLOCK.get(), SignRenderer::new);
        renderers.registerBlockEntityRenderer(BlockEntityRegistry.WATER_PUMP.get(), PackRenderer::new);

    }
    /**
     * Supplies the geometry behind each model layer id. The PARACHUTE id is also read back when
     * the first-person parachute is drawn in renderParachute.
     */
    private void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions definitions) {
        definitions.registerLayerDefinition(ModModelLayers.PARACHUTE, ParachuteLayer::createParachuteBodyLayer);
        definitions.registerLayerDefinition(ModModelLayers.FLY, FlyModel::createBodyLayer);
        definitions.registerLayerDefinition(ModModelLayers.PERCH, PerchModel::createBodyLayer);
        definitions.registerLayerDefinition(ModModelLayers.CYLINDER_GRENADE, CylinderGrenadeModel::createBodyLayer);
        definitions.registerLayerDefinition(ModModelLayers.FRAG_GRENADE, FragGrenadeModel::createBodyLayer);
        definitions.registerLayerDefinition(ModModelLayers.SLIM_GRENADE, SlimGrenadeModel::createBodyLayer);
        definitions.registerLayerDefinition(ModModelLayers.C4_EXPLOSIVE, C4Model::createBodyLayer);
    }
    /**
     * Walks every player skin variant the event offers and adds a ParachuteLayer to each renderer
     * that is a PlayerRenderer, so every player model variant can draw the parachute.
     */
    private void onAddLayers(EntityRenderersEvent.AddLayers layers) {
        for (var s : layers.getSkins()) {
            if (layers.getSkin(s) instanceof PlayerRenderer renderer) {
                renderer.m_115326_(new ParachuteLayer<>(renderer, layers.getEntityModels()));
            }
        }
    }
    /**
     * Empty when there is no local player, for example before joining a world. It is also empty
     * when PlayerExtension.get returns null.
     */
    public Optional<PlayerExtension<LocalPlayer>> getLocalPlayerExtension() {
        return this.minecraft.f_91074_ == null ? Optional.empty()
                : Optional.ofNullable(PlayerExtension.get(this.minecraft.f_91074_));
    }
    /**
     * Reads the entity from m_91288_ rather than the local-player field. It returns null whenever
     * that entity is not an AbstractClientPlayer.
     */
    @Nullable
    public PlayerExtension<AbstractClientPlayer> getClientPlayerExtension() {
        return this.minecraft.m_91288_() instanceof AbstractClientPlayer player
                ? PlayerExtension.get(player)
                : null;
    }
    private void onBlockColorLoad(ColorHandlerEvent.Block block) {
        ModColors.blockColorLoad(block);
    }
    private void onItemColorLoad(ColorHandlerEvent.Item item) {
        ModColors.itemColorLoad(item);
    }
    /**
     * When custom pickup is enabled and the server check passes, every pickup event reaching this
     * listener is cancelled. If either check fails, the event is left untouched.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onItemPickup(EntityItemPickupEvent event) {
        if (!ConfigOptions.config.allowCustomPickup.get() || !LorvoliaAddons.isServerEnabled()) {
            return;
        }
        event.setCanceled(true);
    }
    /**
     * Runs once per client tick, in the END phase. It first controls the camera for parachutes and
     * perspective locking, then adjusts the volume of live sounds for the wind and deafness
     * effects.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (this.minecraft.f_91074_ == null) {
            return;
        }
        boolean parachuting = this.minecraft.f_91074_.m_21023_(MobEffectRegistry.PARACHUTE.get());
        boolean safezone = PlayerChecks.isPlayerInSafezone(this.minecraft.f_91074_);
        // While parachuting, the camera is forced to third-person back. If the player switches
        // view, it is forced back on the next tick.
        if (parachuting) {
            if (!thirdPersonActive || this.minecraft.f_91066_.m_92176_() != CameraType.THIRD_PERSON_BACK) {
                this.minecraft.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
                thirdPersonActive = true;
            }
        } else {
            // The parachute has ended, so the view returns to first person once. Only the tick
            // that follows a parachute does this.
            if (thirdPersonActive) {
                this.minecraft.f_91066_.m_92157_(CameraType.FIRST_PERSON);
                thirdPersonActive = false;
            }
            // Outside safe zones, and unless the config allows toggling perspective, any view
            // other than first person is reset on every tick.
            if (LorvoliaAddons.isServerEnabled() && !ConfigOptions.config.allowPerspectiveToggle.get() && !safezone
                    && this.minecraft.f_91066_.m_92176_() != CameraType.FIRST_PERSON) {
                this.minecraft.f_91066_.m_92157_(CameraType.FIRST_PERSON);
            }
        }
        // Volume changes need the engine captured by onPlaySound; the camera logic above does not.
        if (this.soundEngine == null) {
            return;
        }
        EffectState st = getEffectState();
        MobEffectInstance wind = st.wind();
        MobEffectInstance stun = st.stun();
        boolean windActive = st.isWind();
        boolean stunActive = st.isStun();
        // Neither effect is active: restore remembered volumes once, then stop until an effect
        // returns.
        if (!windActive && !stunActive) {
            if (this.windWasActive || this.stunWasActive) {
                restoreVolumes();
                this.windWasActive = false;
                this.stunWasActive = false;
            }
            return;
        }
        // A new looping wind sound starts when none exists or the previous one is no longer
        // reported active. This avoids stacking copies every tick.
        if (windActive && (this.windSound == null || !this.minecraft.m_91106_().m_120403_(this.windSound))) {
            this.windSound = new MutedSounds.WindSound();
            this.minecraft.m_91106_().m_120367_(this.windSound);
        }
        if (stunActive && (this.stunSound == null || !this.minecraft.m_91106_().m_120403_(this.stunSound))) {
            this.stunSound = new MutedSounds.StunSound();
            this.minecraft.m_91106_().m_120367_(this.stunSound);
        }
        // Reads the engine's live map of sounds to channel handles directly. This is why a
        // concurrent change during iteration is caught below.
        Map<SoundInstance, ChannelAccess.ChannelHandle> handles = this.soundEngine.f_120226_;
        // When both effects run, the one with more remaining ticks sets the volume, and a tie goes
        // to wind. For example, wind 100 and stun 60 uses wind; wind 40 and stun 60 uses stun.
        boolean useWindCategory = windActive && (!stunActive || wind.m_19557_() >= stun.m_19557_());
        // Lower the volume of every playing sound, remembering its original volume for restoring later
        try {
            handles.forEach((sound, handle) -> {
                // Tickable sounds are skipped here, just as onPlaySound leaves them unwrapped.
                if (sound == null || sound instanceof TickableSoundInstance) {
                    return;
                }
                // Only the channel volume is changed below, never the sound's own volume, so base
                // stays at the unmuted level on every tick. Muting is therefore computed afresh
                // each tick and does not compound.
                float base = sound instanceof MutedSounds.MutedSoundInstance mutedSound
                        ? mutedSound.getVolumeInitial()
                        : sound.m_7769_();
                float target;
                if (windActive && stunActive) {
                    if (useWindCategory) {
                        target = getWindVolume(wind.m_19557_(), base);
                    } else {
                        target = getStunVolume(stun.m_19557_(), base);
                    }
                } else if (windActive) {
                    target = getWindVolume(wind.m_19557_(), base);
                } else {
                    target = getStunVolume(stun.m_19557_(), base);
                }
                // Rewrites the same unmuted base each tick, so restoreVolumes always gets the
                // level from before muting.
                this.soundVolumes.put(sound, base);
                handle.m_120154_(channel -> channel.m_83666_(target));
            });
        } catch (ConcurrentModificationException ignored) {
        }
        // Remembered so the restore branch above fires once after both effects end.
        this.windWasActive = windActive;
        this.stunWasActive = stunActive;
    }
    /**
     * Cancelling the event makes the game use the distances set here; without cancelling, they
     * have no effect.
     */
    @SubscribeEvent
    public void onRenderFog(EntityViewRenderEvent.RenderFogEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (!this.isInsideSmoke(event)) {
            return;
        }
        event.setNearPlaneDistance(FOG_NEAR_DISTANCE);
        event.setFarPlaneDistance(FOG_FAR_DISTANCE);
        event.setCanceled(true);
    }
    /**
     * Same smoke test as the fog distances, so color and density change together. This event needs
     * no cancelling.
     */
    @SubscribeEvent
    public void onFogColors(EntityViewRenderEvent.FogColors event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (!this.isInsideSmoke(event)) {
            return;
        }
        event.setRed(FOG_RED);
        event.setGreen(FOG_GREEN);
        event.setBlue(FOG_BLUE);
    }
    /**
     * Searches a cube around the camera with half-size smokeGrenadeRadius * 7 + 2; a radius of 2
     * gives 16 units in each direction. Only grenades that pass Entity::m_6084_ are checked, and
     * each grenade's own containsSmoke test decides. With no level loaded, the result is false.
     */
    private boolean isInsideSmoke(EntityViewRenderEvent event) {
        if (this.minecraft.f_91073_ == null) {
            return false;
        }
        var cameraPos = event.getCamera().m_90583_();
        var radius = ConfigOptions.config.smokeGrenadeRadius.get() * 7 + 2;
        var smokeAABB = new AABB(cameraPos, cameraPos).m_82400_(radius);
        var smokeGrenades = this.minecraft.f_91073_.m_6443_(
                SmokeGrenadeEntity.class, smokeAABB, Entity::m_6084_);
        return smokeGrenades.stream()
                .anyMatch(smoke -> smoke.containsSmoke(cameraPos));
    }
    /**
     * The engine is stored before any other check, so the tick handler can reach it even when
     * earlier sounds were not wrapped.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onPlaySound(PlaySoundEvent event) {
        if (this.soundEngine == null) {
            this.soundEngine = event.getEngine();
        }
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (this.minecraft.f_91074_ == null) {
            return;
        }
        if (event.getSound() instanceof TickableSoundInstance) {
            return;
        }
        EffectState st = getEffectState();
        MobEffectInstance wind = st.wind();
        MobEffectInstance stun = st.stun();
        boolean windActive = st.isWind();
        boolean stunActive = st.isStun();
        if (!windActive && !stunActive) {
            return;
        }
        // The duration comes from wind whenever wind is active, and from deafness otherwise. The
        // category flag uses the same longer-duration rule as onClientTick.
        int duration = windActive ? wind.m_19557_() : stun.m_19557_();
        boolean useWindCategory = windActive && (!stunActive || wind.m_19557_() >= stun.m_19557_());
        event.getSound().m_6775_(this.minecraft.m_91106_());
        // Replaces the sound with a wrapper that carries the effect duration and category, so it
        // plays muted from the start. onClientTick later reads its initial volume as the base.
        event.setSound(new MutedSounds.MutedSoundInstance(event.getSound(), duration, useWindCategory));
    }
    /**
     * Both volume helpers delegate to a shared sound object's getMutedVolume. They pass the
     * effect's remaining ticks and the unmuted volume.
     */
    private float getWindVolume(int duration, float initialVolume) {
        return MutedSounds.WindSound.get().getMutedVolume(duration, initialVolume);
    }
    private float getStunVolume(int duration, float initialVolume) {
        return MutedSounds.StunSound.get().getMutedVolume(duration, initialVolume);
    }
    /**
     * Sounds that stopped since being muted have no handle left and are skipped. The map is
     * cleared either way, so stale entries do not carry over into the next muting.
     */
    private void restoreVolumes() {
        var handles = this.soundEngine.f_120226_;
        for (var entry : this.soundVolumes.entrySet()) {
            var handle = handles.get(entry.getKey());
            if (handle != null) {
                handle.m_120154_(channel -> channel.m_83666_(entry.getValue()));
            }
        }
        this.soundVolumes.clear();
    }
    /**
     * Returns both instances even when they are null or expired. isWind and isStun are true only
     * when an instance exists with more than zero ticks left. Callers must make sure the local
     * player is not null, because it is used here without a check.
     */
    private EffectState getEffectState() {
        var wind = this.minecraft.f_91074_.m_21124_(MobEffectRegistry.WIND_HOWL.get());
        var stun = this.minecraft.f_91074_.m_21124_(MobEffectRegistry.DEAFENED.get());
        var isWind = wind != null && wind.m_19557_() > 0;
        var isStun = stun != null && stun.m_19557_() > 0;
        return new EffectState(wind, stun, isWind, isStun);
    }
    /**
     * HIGHEST priority runs this before lower-priority listeners. The vanilla block outline is
     * cancelled and replaced by the blueprint preview only when the main-hand item is a
     * BlueprintItem the renderer supports.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onHighlightBlock(DrawSelectionEvent.HighlightBlock event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        var playerEx = LorvoliaAddons.getInstance().getClientProxy().getClientPlayerExtension();
        if (playerEx == null) {
            return;
        }
        if (!(playerEx.mainHandItem().m_41720_() instanceof BlueprintItem blueprintItem)
                || !this.blueprintRenderer.supports(blueprintItem)) {
            return;
        }
        event.setCanceled(true);
        this.blueprintRenderer.render(playerEx, blueprintItem,
                event.getTarget(), event.getCamera(), event.getPoseStack(),
                event.getMultiBufferSource());
    }
    /**
     * Draws once per frame, on the ALL element only, and only while the player has the effect
     * tested here. The overlay size comes from the two window dimensions passed in.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onRenderOverlayPre(RenderGameOverlayEvent.Pre event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) {
            return;
        }
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        var player = this.minecraft.f_91074_;
        if (player == null) {
            return;
        }
        if (!player.m_21023_(MobEffects.f_19611_)) {
            return;
        }
        NightVisionOverlay.renderNightVisionOverlay(
                player, event.getMatrixStack(),
                event.getWindow().m_85445_(),
                event.getWindow().m_85446_());
    }
    /**
     * The vanilla crosshair is hidden when the custom crosshair is enabled, unless the main-hand
     * item is a GunItem. The vanilla hotbar is replaced by renderHotbar when overriding is on and
     * combat mode is off.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onRenderOverlayPreLayer(RenderGameOverlayEvent.PreLayer event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        var player = this.minecraft.f_91074_;
        var playerEx = this.getClientPlayerExtension();
        if (player == null) {
            return;
        }
        if (playerEx == null) {
            return;
        }
        var overlay = event.getOverlay();
        if (overlay == ForgeIngameGui.CROSSHAIR_ELEMENT
                && ConfigOptions.config.allowCustomCrosshair.get()
                && !(player.m_21205_().m_41720_() instanceof GunItem)) {
            event.setCanceled(true);
        }
        if (overlay == ForgeIngameGui.HOTBAR_ELEMENT
                && ConfigOptions.config.overrideHotbar.get()
                && !playerEx.isCombatModeEnabled()) {
            event.setCanceled(true);
            this.renderHotbar(event.getMatrixStack(), event.getWindow());
        }
    }
    /**
     * The equipment key does nothing while a parachute effect has ticks left. Otherwise it asks
     * the server to open the equipment menu.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (this.minecraft.f_91074_ == null) {
            return;
        }
        if (ClientDist.OPEN_EQUIPMENT_MENU.m_90859_()) {
            var parachute = this.minecraft.f_91074_.m_21124_(MobEffectRegistry.PARACHUTE.get());
            if (parachute != null && parachute.m_19557_() > 0) {
                return;
            }
            NetworkChannel.PLAY.getSimpleChannel().sendToServer(new OpenEquipmentMenuMessage());
        }
    }
    /**
     * For survival players with the inventory override on, the vanilla inventory never opens.
     * While parachuting it is just blocked; otherwise the server is asked to open the equipment
     * menu instead.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onScreenOpen(ScreenOpenEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (!(event.getScreen() instanceof InventoryScreen)) {
            return;
        }
        if (!this.isSurvivalPlayer() || !ConfigOptions.config.overrideInventory.get()) {
            return;
        }
        if (this.minecraft.f_91074_ != null
                && this.minecraft.f_91074_.m_21023_(MobEffectRegistry.PARACHUTE.get())) {
            event.setCanceled(true);
            return;
        }
        event.setCanceled(true);
        NetworkChannel.PLAY.getSimpleChannel().sendToServer(new OpenEquipmentMenuMessage());
    }
    /**
     * Provider lines are inserted from index 1, directly under the item name, in provider order. A
     * null line is skipped without advancing the index, so if the first of two providers returns
     * null, the second goes at index 1. The level is null when the event has no entity.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onItemTooltip(ItemTooltipEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        event.getItemStack().m_41720_();
        var tooltips = TooltipHandler.getTooltipProviders(event.getItemStack().m_41720_());
        var index = 1;
        for (var tooltip : tooltips) {
            var level = event.getEntity() != null ? event.getEntity().f_19853_ : null;
            var string = tooltip.createTooltip(event.getItemStack(), level, event.getFlags());
            if (string != null) {
                event.getToolTip().add(index++, string);
            }
        }
    }
    /**
     * Cancellation follows the handcuff state and passes false when not handcuffed, which clears
     * any cancellation set earlier on this event. The parachute is drawn even when the hand itself
     * is cancelled.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onRenderHand(RenderHandEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        var player = this.minecraft.f_91074_;
        var playerExtension = this.getClientPlayerExtension();
        if (playerExtension != null) {
            event.setCanceled(playerExtension.isHandcuffed());
        }
        if (player != null) {
            if (player.m_21023_(MobEffectRegistry.PARACHUTE.get())) {
                this.renderParachute(event.getPoseStack(),
                        event.getMultiBufferSource(), event.getPackedLight());
            }
        }
    }
    /**
     * The sort-button tooltip is drawn after the screen, only for chest and vault menus, and only
     * when the stored button's m_198029_ check passes.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onDrawScreenPost(ScreenEvent.DrawScreenEvent.Post event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (event.getScreen() instanceof AbstractContainerScreen<?> screen
                && (screen.m_6262_() instanceof ChestMenu || screen.m_6262_() instanceof VaultMenu)) {
            if (this.sortChestButton != null && this.sortChestButton.m_198029_()) {
                screen.m_96602_(event.getPoseStack(),
                        new TranslatableComponent("tooltip.tcdeuaddons.sort_chest_button"),
                        event.getMouseX(), event.getMouseY());
            }
        }
    }
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onInitScreenPost(ScreenEvent.InitScreenEvent.Post event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (event.getScreen() instanceof AbstractContainerScreen<?> screen
                && (screen.m_6262_() instanceof ChestMenu || screen.m_6262_() instanceof VaultMenu)) {
            // Centers the container: with a screen 400 wide and xSize 176, left is 112, so the
            // 11-by-11 button sits at x 270 (112 + 176 - 18) and 5 below the top. Normal and
            // inactive states share atlas cell (0, 206), and the hover state is the cell to its
            // right at (11, 206). A click only sends SortChestMessage to the server.
            int left = (screen.f_96543_ - screen.getXSize()) / 2;
            int top = (screen.f_96544_ - screen.getYSize()) / 2;
            this.sortChestButton =
                    CompositeButton.button(
                                    left + screen.getXSize() - 18,
                                    top + 5,
                                    11,
                                    11,
                                    WIDGETS_TEXTURE)
                            .setAtlasPos(0, 206)
                            .setHoverAtlasPos(11, 206)
                            .setInactiveAtlasPos(0, 206)
                            .setAction(
                                    button -> NetworkHandler.PLAY.getSimpleChannel()
                                            .sendToServer(new SortChestMessage()))
                            .build();
            // Each screen init builds a new button and replaces the stored one, so the tooltip
            // check always uses the current screen's button.
            event.addListener(this.sortChestButton);
        }
    }
    /**
     * Only player nameplates are affected. The local player's own plate is always denied, and
     * friends get their plain name recolored aqua. Visibility is then ALLOW only for ignored
     * targets and DENY for everyone else, so a friend's recolored plate shows only if that friend
     * is also an ignored target.
     */
    @SubscribeEvent
    public void onRenderNameplate(RenderNameplateEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        var entity = event.getEntity();
        if (entity instanceof Player player) {
            if (entity == this.minecraft.f_91074_) {
                event.setResult(Event.Result.DENY);
                return;
            }
            if (FriendList.getFriends().contains(player.m_142081_())) {
                event.setContent(
                        new TextComponent(player.m_7755_().getString())
                                .m_130940_(ChatFormatting.AQUA));
            }
            if (TargetFilter.isIgnoredTarget(entity)) {
                event.setResult(Event.Result.ALLOW);
            } else {
                event.setResult(Event.Result.DENY);
            }
        }
    }
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onLoggedIn(ClientPlayerNetworkEvent.LoggedInEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        this.minecraft.m_91290_().m_114473_(false);
    }
    /**
     * Clears PlayerVisibility on logout so its state does not carry over into the next session.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onLoggedOut(ClientPlayerNetworkEvent.LoggedOutEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        PlayerVisibility.clear();
    }
    /**
     * When copying is enabled, every non-blank message gets a click action that copies its full
     * flattened text and a grey hover hint. Null and blank messages are left unchanged.
     */
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onChatReceived(ClientChatReceivedEvent event) {
        if (!LorvoliaAddons.isServerEnabled()) {
            return;
        }
        if (!ConfigOptions.config.enableCopyMessages.get()) {
            return;
        }
        var vanillaMessage = event.getMessage();
        if (vanillaMessage == null) {
            return;
        }
        var original = vanillaMessage.getString();
        if (original.isBlank()) {
            return;
        }
        var updated = vanillaMessage.m_6881_().m_130938_(style -> style
                .m_131142_(new ClickEvent(
                        ClickEvent.Action.COPY_TO_CLIPBOARD,
                        original))
                .m_131144_(new HoverEvent(
                        HoverEvent.Action.f_130831_,
                        new TranslatableComponent("message.copy_to_clipboard")
                                .m_130940_(ChatFormatting.GRAY))));
        event.setMessage(updated);
    }
    /**
     * Snapshot of both effects, taken once per call so that all later decisions in the same call
     * use the same values.
     */
    record EffectState(MobEffectInstance wind, MobEffectInstance stun,
                       boolean isWind, boolean isStun) {
    }
    /**
     * True only when a local player exists and both the abilities flag f_35937_ and the m_5833_
     * check are false.
     */
    private boolean isSurvivalPlayer() {
        return this.minecraft.f_91074_ != null && !this.minecraft.f_91074_.m_150110_().f_35937_
                && !this.minecraft.f_91074_.m_5833_();
    }
    /**
     * The flash duration depends on whether the grenade is inside the view frustum. The effect is
     * applied only for a positive duration, and applyOrOverrideIfLonger decides whether it
     * replaces an existing flash. A local player is required; the assert checks this only when
     * assertions are enabled.
     */
    public void onFlashGrenadeExploded(FlashGrenadeEntity grenade) {
        assert this.minecraft.f_91074_ != null;
        var duration = grenade.calculateFlashDuration(
                this.minecraft.f_91074_, RenderUtil.isInsideFrustum(grenade, false));
        if (duration > 0) {
            var effectInstance =
                    new MobEffectInstance(ModMobEffects.FLASH_BLINDNESS.get(), duration);
            ModMobEffects.applyOrOverrideIfLonger(this.minecraft.f_91074_, effectInstance);
        }
    }
    public void openRenameScreen(InteractionHand hand) {
        this.minecraft.m_91152_(new RenameItemScreen(hand));
    }
    /**
     * Needs a local player extension, which the assert checks only when assertions are enabled.
     * The 182-by-22 strip is centered, so with a scaled width of 480, left is 149. Slots are 20
     * pixels apart with items inset by 3. The 24-by-24 selection frame sits 1 pixel up and left,
     * so slot 2 puts it at left + 39. The profiler push here must be matched by the pop at the
     * end.
     */
    private void renderHotbar(PoseStack poseStack, Window window) {
        var playerExtension = this.getLocalPlayerExtension().orElse(null);
        assert playerExtension != null;
        if (playerExtension.isCombatModeEnabled()) return;
        var screenWidth = window.m_85445_();
        var screenHeight = window.m_85446_();
        int left = screenWidth / 2 - 91;
        int top = screenHeight - 22;
        this.minecraft.m_91307_().m_6180_("hotbar");
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157456_(0, WIDGETS_TEXTURE);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        this.minecraft.f_91065_.m_93228_(poseStack, left, top, 0, 0, 182, 22);
        // Reads the selected slot and the first nine inventory stacks, which are the hotbar slots
        // drawn here.
        int selected = ((LocalPlayer) playerExtension.entity()).m_150109_().f_35977_;
        this.minecraft.f_91065_.m_93228_(poseStack, left + selected * 20 - 1, top - 1, 0, 22, 24, 24);
        ItemRenderer itemRenderer = this.minecraft.m_91291_();
        for (int i = 0; i < 9; ++i) {
            int slotX = left + i * 20 + 3;
            int slotY = top + 3;
            ItemStack itemStack = ((LocalPlayer) playerExtension.entity()).m_150109_().m_8020_(i);
            itemRenderer.m_115203_(itemStack, slotX, slotY);
            itemRenderer.m_115169_(this.minecraft.f_91062_, itemStack, slotX, slotY);
        }
        RenderSystem.m_69461_();
        this.minecraft.m_91307_().m_7238_();
    }
    /**
     * The push and pop pair keeps the translation and the 180-degree rotation from leaking into
     * the rest of hand rendering. The model comes from the same PARACHUTE layer defined at setup,
     * drawn with the parachute texture and no overlay tint.
     */
    private void renderParachute(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_85837_(0.0, -1.08, -1.0);
        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(180.0F));
        VertexConsumer vertexConsumer;
        vertexConsumer = ItemRenderer.m_115184_(bufferSource, RenderType
                .m_110431_(new ResourceLocation("tcdeuaddons", "textures/entity/miscellaneous/parachute.png")), false, false);
        this.minecraft
                .m_167973_()
                .m_171103_(ModModelLayers.PARACHUTE)
                .m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);
        poseStack.m_85849_();
    }
}
