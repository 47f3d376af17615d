// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

// Registration order here is the firing order of RegistryEvent.Register (blocks before items, as real).
@SuppressWarnings({"unchecked", "rawtypes"})
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class, "air");
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class, "air");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect", MobEffect.class, null);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class, null);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", (Class) EntityType.class, "pig");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = make("block_entity_type", (Class) BlockEntityType.class, null);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", (Class) ParticleType.class, null);
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = make("menu", (Class) MenuType.class, null);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", (Class) RecipeSerializer.class, null);
    public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome", Biome.class, null);

    private static <V> IForgeRegistry<V> make(String name, Class<V> type, String defaultKey) {
        return RegistryManager.ACTIVE.create(new ResourceLocation(name), type, defaultKey == null ? null : new ResourceLocation(defaultKey));
    }

    static void init() {
    }
}
