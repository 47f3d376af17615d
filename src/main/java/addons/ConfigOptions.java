/*
 * Builds a server config holding one spawn rule for each registered entity type, and answers
 * whether a given spawn may proceed. The static fields run in declaration order. The shared
 * builder first collects the options defined by ModConfig2 and by every SpawnRule, and only then
 * is it built into a spec. That spec is handed to the loader, which registers and loads it.
 * isSpawnAllowed later reads the rule map filled during this setup.
 */
package addons;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

public class ConfigOptions {

    private static final ForgeConfigSpec.Builder specBuilder = new ForgeConfigSpec.Builder();
    public static final ModConfig2 config = new ModConfig2(specBuilder);
    /**
     * Filled once during class initialisation and only read afterwards; it must be declared before
     * the static block so the map exists when the loop runs.
     */
    private static final Map<EntityType<?>, SpawnRule> spawnRules = new HashMap<>();
    // one spawn rule per registered entity type
    static {
        for (EntityType<?> entityType : ForgeRegistries.ENTITIES) {
            ResourceLocation entityRegistryName = entityType.getRegistryName();
            // Types without a registry name get no rule, so isSpawnAllowed will refuse them.
            if (entityRegistryName != null) {
                spawnRules.put(entityType, new SpawnRule(entityRegistryName, specBuilder));
            }
        }
    }

    /**
     * Must come after the static block, since options defined on the builder after build() would
     * not be part of the spec.
     */
    private static final ForgeConfigSpec spec = specBuilder.build();
    private static final ConfigLoader serverConfig = new ConfigLoader(ModList.get().getModContainerById("tcdeuaddons").orElseThrow(() -> new IllegalStateException("Mod not found: tcdeuaddons")), ModConfig.Type.SERVER, spec)
            .register().load();

    public static boolean isSpawnAllowed(Entity entity, MobSpawnType spawnType) {
        SpawnRule spawnRule = spawnRules.get(entity.m_6095_());
        // A type with no rule is refused; the error is logged only when the type is also missing
        // from the entity registry.
        if (spawnRule == null) {
            if (!ForgeRegistries.ENTITIES.containsValue(entity.m_6095_()))
                LorvoliaAddons.logger.error("Entity type {} of {} spawned but is not registered. SpawnReason={}", entity.m_6095_().getRegistryName(), entity, spawnType);
            return false;
        }
        return !spawnRule.isBlocked(spawnType);
    }

}
