package addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.craftingdead.core.client.gui.widget.button.CompositeButton;
import com.lorvolia.mod.util.ProfanityFilterJSON;
import com.mojang.blaze3d.vertex.PoseStack;

import host.ServerHost;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientSideTest {
    @TempDir
    static Path dir;
    static ServerHost host;
    static ServerPlayer alex;
    static ServerPlayer bob;
    static final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void start() throws Exception {
        FMLEnvironment.dist = Dist.CLIENT;
        host = Servers.start(dir);
        LicenseState.set(true, 1);
        bob = host.login("Bob");
        alex = host.login("Alex");
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, alex.m_36316_());
    }

    @AfterAll
    static void stop() {
        MinecraftForge.EVENT_BUS.unregister(LorvoliaAddons.getInstance().getClientProxy());
        LicenseState.set(false, 0);
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        mc.f_91080_ = null;
        mc.f_91074_ = null;
        mc.f_91073_ = null;
        mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
    }

    static void clientTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    static Button button(Screen screen, String key) {
        return (Button) screen.m_6702_().stream()
                .filter(w -> w instanceof Button b && b.m_6035_().getString().equals(key)).findFirst().orElseThrow();
    }

    @Test
    void vaultScreenHasItsSlotsAndTheSortButtonSortsTheOpenChest() {
        var inventory = mc.f_91074_.m_150109_();
        @SuppressWarnings("unchecked")
        var screens = (MenuScreens.ScreenConstructor<VaultMenu, ?>) MenuScreens.getConstructor(MenuTypes.VAULT_MENU.get());
        mc.m_91152_(screens.m_96214_(new VaultMenu(1, inventory), inventory, new TextComponent("Vault")));
        var screen = assertInstanceOf(StorageScreen.class, mc.f_91080_);
        assertEquals(54, screen.m_6262_().getInventory().getSlots());
        assertEquals(222, screen.getYSize());

        ChestMenu chest = ChestMenu.m_39237_(2, alex.m_150109_());
        alex.f_36096_ = chest;
        chest.f_38839_.get(5).m_5852_(new ItemStack(Items.f_42398_));
        ((CompositeButton) screen.f_169369_.stream().filter(CompositeButton.class::isInstance).findFirst().orElseThrow()).onPress();
        assertEquals(Items.f_42398_, chest.f_38839_.get(0).m_7993_().m_41720_());
    }

    @Test
    void friendsScreenFillsFromTheServerAndItsButtonSendsARequest() {
        host.command(alex, "friend");
        var screen = assertInstanceOf(FriendsScreen.class, mc.f_91080_);
        assertEquals("Bob", FriendListCache.getOnline().get(0).name());
        bob.received.clear();
        button(screen, "screen.tcdeuaddons.friends.add").onPress();
        assertTrue(bob.received.get(0).getString().contains("Alex §ahas sent you a friend request"));
    }

    @Test
    void renameScreenRefusesABannedWordAndNamesTheChalk() {
        ProfanityFilterJSON.setClientBannedWords(List.of("creep"));
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems2.chalk.get()));
        alex.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems2.chalk.get()));
        ModItems2.chalk.get().m_7203_(mc.f_91073_, mc.f_91074_, InteractionHand.MAIN_HAND);
        var screen = assertInstanceOf(RenameItemScreen.class, mc.f_91080_);
        var box = (EditBox) screen.m_6702_().stream().filter(EditBox.class::isInstance).findFirst().orElseThrow();
        var confirm = button(screen, "chalk_screen.confirm_button");
        box.m_94144_("Creepy");
        screen.m_96624_();
        assertFalse(confirm.f_93623_);
        box.m_94144_("Base key");
        screen.m_96624_();
        confirm.onPress();
        assertEquals("Base key", alex.m_21205_().m_41786_().getString());
        ProfanityFilterJSON.setClientBannedWords(List.of());
    }

    @Test
    void parachuteForcesThirdPerson() {
        mc.f_91074_.m_7292_(new MobEffectInstance(MobEffectRegistry.PARACHUTE.get(), 100));
        clientTick();
        assertEquals(CameraType.THIRD_PERSON_BACK, mc.f_91066_.m_92176_());
        mc.f_91074_.m_21195_(MobEffectRegistry.PARACHUTE.get());
        clientTick();
        assertEquals(CameraType.FIRST_PERSON, mc.f_91066_.m_92176_());
    }

    @Test
    void soundsAreMuffledWhileDeafenedAndRestoredAfter() {
        var sounds = mc.m_91106_();
        var channels = sounds.f_120349_.f_120226_;
        mc.f_91074_.m_7292_(new MobEffectInstance(MobEffectRegistry.DEAFENED.get(), 100));
        sounds.m_120367_(new AbstractSoundInstance(new ResourceLocation("block.stone.break"), SoundSource.BLOCKS) {});
        var muffled = channels.keySet().stream().filter(MutedSounds.MutedSoundInstance.class::isInstance).findFirst().orElseThrow();
        assertTrue(channels.get(muffled).channel.volume < 0.2F);
        clientTick();
        assertTrue(sounds.played.stream().anyMatch(MutedSounds.StunSound.class::isInstance));
        mc.f_91074_.m_21195_(MobEffectRegistry.DEAFENED.get());
        clientTick();
        assertEquals(1.0F, channels.get(muffled).channel.volume);
    }

    @Test
    void friendsNameplateTurnsAquaAndAHiddenPlayersIsDenied() {
        var other = new LocalPlayer(mc.f_91073_, bob.m_36316_());
        FriendList.setFriends(List.of(other.m_142081_()));
        var event = new RenderNameplateEvent(other, other.m_7755_(), null, new PoseStack(), null, 0, 0.0F);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(new TextComponent(other.m_7755_().getString()).m_130940_(ChatFormatting.AQUA), event.getContent());
        assertEquals(Event.Result.ALLOW, event.getResult());

        PlayerVisibility.setFlagged(other.m_142081_(), true);
        event = new RenderNameplateEvent(other, other.m_7755_(), null, new PoseStack(), null, 0, 0.0F);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(Event.Result.DENY, event.getResult());
        PlayerVisibility.clear();
        FriendList.setFriends(List.of());
    }
}
