// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// Ids given where known; the others carry a placeholder id (only identity matters here).
public class SoundEvents {
    public static final SoundEvent f_11770_ = register("sound_11770");
    public static final SoundEvent f_11779_ = register("item.bucket.empty_fish");
    public static final SoundEvent f_11781_ = register("sound_11781");
    public static final SoundEvent f_11911_ = register("sound_11911");
    public static final SoundEvent f_11937_ = register("sound_11937");
    public static final SoundEvent f_12019_ = register("entity.item.pickup");
    public static final SoundEvent f_12490_ = register("ui.button.click");

    private static SoundEvent register(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
