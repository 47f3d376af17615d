// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IRegistryDelegate<T> {
    T get();

    ResourceLocation name();

    Class<T> type();
}
