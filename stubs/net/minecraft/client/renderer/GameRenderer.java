// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class GameRenderer {
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    private final Minecraft f_109059_;
    private final LightTexture f_109074_;

    public GameRenderer(Minecraft minecraft) {
        this.f_109059_ = minecraft;
        this.f_109074_ = new LightTexture(this, minecraft);
    }

    public static ShaderInstance m_172811_() {
        return POSITION_COLOR;
    }

    public static ShaderInstance m_172817_() {
        return POSITION_TEX;
    }
}
