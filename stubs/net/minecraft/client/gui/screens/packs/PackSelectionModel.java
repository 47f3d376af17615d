// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.gui.screens.packs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.packs.repository.Pack;

public class PackSelectionModel {
    public interface Entry {
    }

    final List<Pack> f_99903_ = new ArrayList<>();
}
