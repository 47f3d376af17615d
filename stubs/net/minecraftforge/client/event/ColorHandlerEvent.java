// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraftforge.eventbus.api.Event;

// Real: carry the BlockColors / ItemColors to register into.
public class ColorHandlerEvent extends Event {
    public static class Block extends ColorHandlerEvent {
        private final BlockColors blockColors = new BlockColors();

        public BlockColors getBlockColors() { return blockColors; }
    }

    public static class Item extends ColorHandlerEvent {
        private final ItemColors itemColors = new ItemColors();

        public ItemColors getItemColors() { return itemColors; }
    }
}
