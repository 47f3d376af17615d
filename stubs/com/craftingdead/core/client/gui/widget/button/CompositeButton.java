// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.client.gui.widget.button;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;

// A button drawn from regions of a texture atlas; the stand-in draws nothing, so atlas positions are not kept.
public class CompositeButton extends Button {
    private CompositeButton(int x, int y, int width, int height, Button.OnPress action) {
        super(x, y, width, height, TextComponent.f_131282_, action);
    }

    public static Builder button(int x, int y, int width, int height, ResourceLocation atlas) {
        return new Builder(x, y, width, height);
    }

    public static class Builder {
        private final int x;
        private final int y;
        private final int width;
        private final int height;
        private Button.OnPress action = button -> {};

        private Builder(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public Builder setAtlasPos(int x, int y) {
            return this;
        }

        public Builder setHoverAtlasPos(int x, int y) {
            return this;
        }

        public Builder setInactiveAtlasPos(int x, int y) {
            return this;
        }

        public Builder setAction(Button.OnPress action) {
            this.action = action;
            return this;
        }

        public CompositeButton build() {
            return new CompositeButton(this.x, this.y, this.width, this.height, this.action);
        }
    }
}
