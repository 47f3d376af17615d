/*
 * A Forge player event carrying one boolean, set at construction and read through getEnabled.
 */
package addons;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerFlagEvent extends PlayerEvent {
	private final boolean enabled;

	public PlayerFlagEvent(Player player, boolean enabled) {
		super(player);
		this.enabled = enabled;
	}

	public boolean getEnabled() {
		return this.enabled;
	}
	
}
