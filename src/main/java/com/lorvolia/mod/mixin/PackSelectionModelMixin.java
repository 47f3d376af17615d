/*
 * Fixes where two packs sit whenever the selected-pack list is read or committed. The pack with id
 * mod_resources moves to index 0 and the pack with id vanilla moves to the end. Both hooks run the
 * same reorder at method head, so the original getSelected and commit see the adjusted list.
 */
package com.lorvolia.mod.mixin;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.packs.PackSelectionModel;
import net.minecraft.server.packs.repository.Pack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PackSelectionModel.class)
public abstract class PackSelectionModelMixin {

  @Shadow
  @Final
  List<Pack> f_99903_;

  @Inject(method = "getSelected", at = @At(value = "HEAD"))
  private void onGetSelected(CallbackInfoReturnable<Stream<PackSelectionModel.Entry>> cir) {
    reorderPacks();
  }

  @Inject(method = "commit", at = @At(value = "HEAD"))
  private void onCommit(CallbackInfo ci) {
    reorderPacks();
  }

  @Unique
  private void reorderPacks() {
    Pack defaultPack = null;
    Pack modPack = null;
    // If several packs share one of these ids, the last match is kept and all are removed below,
    // so duplicates collapse to one.
    for (Pack pack : this.f_99903_) {
      if ("vanilla".equals(pack.m_10446_())) {
        defaultPack = pack;
      }
      if ("mod_resources".equals(pack.m_10446_())) {
        modPack = pack;
      }
    }
    // Both packs are removed before being re-added so that neither appears twice. The other packs
    // keep their relative order.
    this.f_99903_.removeIf(p -> "vanilla".equals(p.m_10446_()) || "mod_resources".equals(p.m_10446_()));

    // A pack that was not found is simply not re-added.
    if (modPack != null) {
      this.f_99903_.add(0, modPack);
    }

    if (defaultPack != null) {
      this.f_99903_.add(defaultPack);
    }
  }
}
