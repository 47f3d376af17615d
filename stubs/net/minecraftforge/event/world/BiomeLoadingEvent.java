// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.eventbus.api.Event;

// Real: getSpawns() is Forge's MobSpawnSettingsBuilder (a MobSpawnSettings.Builder); the stand-in hands the builder itself.
public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private Biome.BiomeCategory category;
    private final MobSpawnSettings.Builder spawns;

    public BiomeLoadingEvent(ResourceLocation name, Biome.BiomeCategory category, MobSpawnSettings.Builder spawns) {
        this.name = name;
        this.category = category;
        this.spawns = spawns;
    }

    public ResourceLocation getName() { return name; }
    public Biome.BiomeCategory getCategory() { return category; }
    public MobSpawnSettings.Builder getSpawns() { return spawns; }
}
