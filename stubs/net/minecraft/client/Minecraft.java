// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.ScreenOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    // The singleton a test fills: player, level, screen (through m_91152_), options ...
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public HitResult f_91077_;
    public Entity f_91075_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final Gui f_91065_ = new Gui(this);
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final KeyboardHandler f_91068_ = new KeyboardHandler();
    public final ClientPacketListener connection = new ClientPacketListener();
    public final Window window = new Window();
    public final RenderTarget mainRenderTarget = new RenderTarget(854, 480);
    public final SoundManager soundManager = new SoundManager();
    public final ItemRenderer itemRenderer = new ItemRenderer();
    public final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public final EntityModelSet entityModels = new EntityModelSet();
    public boolean paused;
    public float frameTime;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    // Like the game: the old screen is removed, Forge may cancel or replace the new one, then it is initialised.
    public void m_91152_(Screen screen) {
        ScreenOpenEvent event = new ScreenOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        screen = event.getScreen();
        Screen old = f_91080_;
        if (old != null && screen != old) {
            old.m_7861_();
        }
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }

    public void execute(Runnable task) {
        task.run();
    }

    public Window m_91268_() {
        return window;
    }

    public RenderTarget m_91385_() {
        return mainRenderTarget;
    }

    public ProfilerFiller m_91307_() {
        return InactiveProfiler.f_18554_;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    // The camera entity is the player unless one was set.
    public Entity m_91288_() {
        return f_91075_ != null ? f_91075_ : f_91074_;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public boolean m_91104_() {
        return paused;
    }

    public float m_91297_() {
        return frameTime;
    }
}
