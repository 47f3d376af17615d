// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.gui.screens.inventory;

import java.util.Arrays;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class SignEditScreen extends Screen {
    private final SignBlockEntity sign;
    public final String[] f_99258_ = new String[4];

    public SignEditScreen(SignBlockEntity sign, boolean filtered) {
        super(new TranslatableComponent("sign.edit"));
        this.sign = sign;
        Arrays.fill(f_99258_, "");
    }
}
