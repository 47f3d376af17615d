package com.lorvolia.mod.mixin.craftingdead;

import com.craftingdead.survival.world.entity.SupplyDrop;
import com.craftingdead.survival.world.item.SupplyDropRadioItem;
import com.craftingdead.survival.world.level.storage.loot.BuiltInLootTables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import addons.SupplyDropManager;
import addons.LorvoliaAddons;

@Mixin(value = SupplyDropRadioItem.class, remap = false)
public class SupplyDropRadioItemMixin {

	@Shadow
	@Final
	private ResourceLocation lootTable;

	/**
	 * The trailing parameters capture spawnSupplyDrop's own arguments, so targetPos is available
	 * alongside the redirected call.
	 */
	@Redirect(
			method = "spawnSupplyDrop",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z",
					remap = true),
			remap = true)
	private boolean addSupplyDropEntity(Level level, Entity entity, Level targetLevel, BlockPos targetPos, ItemStack itemStack) {
		// The original spawn always happens first, whatever the addon state.
		var result = level.m_7967_(entity);
		if (!LorvoliaAddons.isServerEnabled()) {
			return result;
		}
		// Tracking needs a successful spawn on a server level of a SupplyDrop.
		if (result && level instanceof ServerLevel serverLevel && entity instanceof SupplyDrop) {
			var military = BuiltInLootTables.MILITARY_SUPPLY_DROP.equals(this.lootTable);
			// The drop is tracked at targetPos as a Vec3, not at the entity's position.
			SupplyDropManager.trackDrop(serverLevel, new Vec3(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_()), military, (SupplyDrop) entity);
		}
		// The caller always sees the unmodified spawn result.
		return result;
	}
}
