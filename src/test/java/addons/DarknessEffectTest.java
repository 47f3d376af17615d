package addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DarknessEffectTest {
    static final int WHITE = 0xFFFFFFFF, BLACK = 0xFF000000;
    final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void mod(@TempDir Path dir) throws Exception {
        FMLPaths.gameDir = dir;
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        ModList.get().add(new ModContainer("tcdeuaddons", "tcdeuaddons", dir));
    }

    @AfterEach
    void reset() {
        mc.f_91073_ = null;
        mc.f_91074_ = null;
    }

    boolean update(long dayTime) {
        mc.f_91073_.dayTime = dayTime;
        DarknessEffect.updateLuminance(0, mc, null, 0);
        return DarknessEffect.enabled;
    }

    @Test
    void nightBlacksOutSkyLightUnlessTheMoonCounts() {
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        assertTrue(update(18000));
        assertEquals(BLACK, DarknessEffect.darken(WHITE, 0, 15));
        assertEquals(WHITE, DarknessEffect.darken(WHITE, 15, 0));
        int dim = DarknessEffect.darken(0xFF808080, 7, 0);
        assertTrue((dim & 0xFF) > 0 && (dim & 0xFF) < 0x80);
        update(6000);
        assertEquals(WHITE, DarknessEffect.darken(WHITE, 0, 15));
        ConfigOptions.config.ignoreMoonPhase.set(false);
        update(18000);
        assertEquals(WHITE, DarknessEffect.darken(WHITE, 0, 15));
        update(18000 + 4 * 24000);
        assertEquals(BLACK, DarknessEffect.darken(WHITE, 0, 15));
        ConfigOptions.config.ignoreMoonPhase.set(true);
    }

    @Test
    void offWhenDisabledSkylessOrUnderNightVision() {
        ModConfig2 config = ConfigOptions.config;
        mc.f_91073_ = new ClientLevel(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether")));
        config.darkWithoutSky.set(false);
        assertFalse(update(6000));
        config.darkWithoutSky.set(true);
        assertTrue(update(6000));
        assertEquals(BLACK, DarknessEffect.darken(WHITE, 0, 15));
        config.allowCustomDarkness.set(false);
        assertFalse(update(6000));
        config.allowCustomDarkness.set(true);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, new GameProfile(UUID.randomUUID(), "viewer"));
        mc.f_91074_.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200));
        assertFalse(update(6000));
    }
}
