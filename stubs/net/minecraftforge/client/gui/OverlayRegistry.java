// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.client.gui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OverlayRegistry {
    private static final Map<IIngameOverlay, String> OVERLAYS = new LinkedHashMap<>();

    public static synchronized IIngameOverlay registerOverlayBottom(String displayName, IIngameOverlay overlay) {
        OVERLAYS.put(overlay, displayName);
        return overlay;
    }

    /** Stand-in: the registered overlays in order. */
}
