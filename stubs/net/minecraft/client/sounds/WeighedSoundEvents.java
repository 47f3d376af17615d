// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.sounds;

import net.minecraft.resources.ResourceLocation;

public class WeighedSoundEvents {
    private final ResourceLocation location;

    public WeighedSoundEvents(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation location() {
        return location;
    }
}
