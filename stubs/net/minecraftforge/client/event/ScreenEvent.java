// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    public ScreenEvent(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }

    public static class InitScreenEvent extends ScreenEvent {
        private final Consumer<GuiEventListener> add;

        public InitScreenEvent(Screen screen, List<GuiEventListener> list, Consumer<GuiEventListener> add, Consumer<GuiEventListener> remove) {
            super(screen);
            this.add = add;
        }

        public void addListener(GuiEventListener listener) { add.accept(listener); }

        @Cancelable
        public static class Pre extends InitScreenEvent {
            public Pre(Screen s, List<GuiEventListener> l, Consumer<GuiEventListener> add, Consumer<GuiEventListener> remove) { super(s, l, add, remove); }
        }

        public static class Post extends InitScreenEvent {
            public Post(Screen s, List<GuiEventListener> l, Consumer<GuiEventListener> add, Consumer<GuiEventListener> remove) { super(s, l, add, remove); }
        }
    }

    public static class DrawScreenEvent extends ScreenEvent {
        private final PoseStack poseStack;
        private final int mouseX, mouseY;

        public DrawScreenEvent(Screen screen, PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
            super(screen);
            this.poseStack = poseStack;
            this.mouseX = mouseX;
            this.mouseY = mouseY;
        }

        public PoseStack getPoseStack() { return poseStack; }
        public int getMouseX() { return mouseX; }
        public int getMouseY() { return mouseY; }

        public static class Post extends DrawScreenEvent {
            public Post(Screen s, PoseStack p, int mouseX, int mouseY, float partialTicks) { super(s, p, mouseX, mouseY, partialTicks); }
        }
    }
}
