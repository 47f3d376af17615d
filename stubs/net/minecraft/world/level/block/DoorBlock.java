// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.block;

public class DoorBlock extends Block {
    public DoorBlock(Properties properties) {
        super(properties);
    }
}
