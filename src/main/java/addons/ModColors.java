package addons;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.GrassColor;
import net.minecraftforge.client.event.ColorHandlerEvent;

public class ModColors {
    public static void blockColorLoad(ColorHandlerEvent.Block event) {
        event.getBlockColors().m_92589_((state, level, pos, tintIndex) -> level != null && pos != null
                ? BiomeColors.m_108793_(level, pos)
                : GrassColor.m_46415_(0.5D, 1.0D), ModBlocks.grassCarpet.get());
    }

    public static void itemColorLoad(ColorHandlerEvent.Item event) {
        event.getItemColors().m_92689_((stack, tintIndex) -> GrassColor.m_46415_(0.5D, 1.0D), ModBlocks.grassCarpet.get());
    }
}
