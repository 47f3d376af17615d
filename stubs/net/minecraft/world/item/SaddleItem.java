// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.item;

public class SaddleItem extends Item {
    public SaddleItem(Properties properties) {
        super(properties);
    }
}
