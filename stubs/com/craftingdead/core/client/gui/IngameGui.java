// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.client.gui;

import com.craftingdead.core.world.item.gun.Gun;
import com.mojang.blaze3d.vertex.PoseStack;

public class IngameGui {
}
