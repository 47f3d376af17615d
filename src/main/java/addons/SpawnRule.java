package addons;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.ForgeConfigSpec;

public class SpawnRule {

    private final ForgeConfigSpec.BooleanValue enabled;
    private final ForgeConfigSpec.ConfigValue<List<? extends String>> blockedSpawnTypes;

    public SpawnRule(ResourceLocation entityId, ForgeConfigSpec.Builder builder) {
        builder.push("spawnRules").push(entityId.toString());
        this.enabled = builder.comment("If false the entity is removed whenever it joins the world")
                .define("enabled", true);
        this.blockedSpawnTypes = builder.comment("Spawn types blocked for the entity, e.g. NATURAL, SPAWNER, SPAWN_EGG")
                .defineList("blockedSpawnTypes", List.of(), o -> o instanceof String);
        builder.pop().pop();
    }

    // spawnType is null for an entity that joins the world without a spawn
    public boolean isBlocked(MobSpawnType spawnType) {
        return !enabled.get() || spawnType != null && blockedSpawnTypes.get().contains(spawnType.name());
    }
}
