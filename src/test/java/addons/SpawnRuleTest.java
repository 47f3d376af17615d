package addons;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.ForgeConfigSpec;

import org.junit.jupiter.api.Test;

class SpawnRuleTest {

    @Test
    void configuredSpawnTypesAndDisabledEntitiesAreBlocked() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        SpawnRule zombie = new SpawnRule(new ResourceLocation("minecraft", "zombie"), builder);
        SpawnRule pig = new SpawnRule(new ResourceLocation("minecraft", "pig"), builder);
        builder.build().setConfig(new TomlParser().parse("[spawnRules.\"minecraft:zombie\"]\nblockedSpawnTypes = [\"NATURAL\"]\n"
                + "[spawnRules.\"minecraft:pig\"]\nenabled = false\n"));
        assertTrue(zombie.isBlocked(MobSpawnType.NATURAL));
        assertFalse(zombie.isBlocked(MobSpawnType.SPAWNER));
        assertFalse(zombie.isBlocked(null));
        assertTrue(pig.isBlocked(null));
    }
}
