// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();
    private static final String[] VANILLA_HOLDERS = {
        "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
        "net.minecraft.world.effect.MobEffects", "net.minecraft.sounds.SoundEvents",
        "net.minecraft.world.entity.EntityType", "net.minecraft.world.level.block.entity.BlockEntityType",
        "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.inventory.MenuType",
        "net.minecraft.world.item.crafting.RecipeSerializer", "net.minecraft.world.entity.ai.attributes.Attributes",
        "net.minecraft.world.item.enchantment.Enchantments"};
    private static volatile boolean bootstrapped;
    private final Map<ResourceLocation, ForgeRegistry<?>> registries = new ConcurrentHashMap<>();
    private final List<ForgeRegistry<?>> order = new ArrayList<>();

    // Initializes the vanilla constant holders once, so their constants are registered before any lookup.
    static void bootstrapVanilla() {
        if (bootstrapped) return;
        bootstrapped = true;
        for (String name : VANILLA_HOLDERS) {
            try {
                Class.forName(name, true, RegistryManager.class.getClassLoader());
            } catch (ClassNotFoundException ignored) {
                // not every holder exists in the stand-ins
            }
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <V> ForgeRegistry<V> create(ResourceLocation name, Class<V> superType, ResourceLocation defaultKey) {
        return (ForgeRegistry<V>) registries.computeIfAbsent(name, n -> {
            ForgeRegistry<V> r = new ForgeRegistry<>(n, superType, defaultKey);
            order.add(r);
            return r;
        });
    }

    // Returns the registry for a key, creating an empty custom one on first use.
    @SuppressWarnings("unchecked")
    public <V> IForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
        return getRegistry(key.m_135782_());
    }

    @SuppressWarnings("unchecked")
    public <V> IForgeRegistry<V> getRegistry(ResourceLocation name) {
        ForgeRegistries.init();
        return (IForgeRegistry<V>) create(name, (Class<V>) Object.class, null);
    }

    // All registries, the ForgeRegistries ones first (blocks, then items, ...), in firing order.
    public synchronized List<IForgeRegistry<?>> getRegistries() {
        ForgeRegistries.init();
        return new ArrayList<>(order);
    }
}
