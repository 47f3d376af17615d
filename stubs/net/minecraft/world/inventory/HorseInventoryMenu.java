// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class HorseInventoryMenu extends AbstractContainerMenu {
    private final Container horseContainer;
    private final AbstractHorse horse;

    public HorseInventoryMenu(int id, Inventory inventory, Container horseContainer, AbstractHorse horse) {
        super(null, id);
        this.horseContainer = horseContainer;
        this.horse = horse;
    }

    @Override
    public boolean m_6875_(Player player) {
        return horseContainer.m_6542_(player);
    }
}
