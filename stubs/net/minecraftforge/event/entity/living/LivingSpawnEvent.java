// Stand-in for Minecraft Forge 40.x (1.18.2): only the members this mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.HasResult;

// The real constructors also take the BaseSpawner (null unless a spawner block); the stand-in omits it.
public class LivingSpawnEvent extends LivingEvent {
    private final LevelAccessor world;

    public LivingSpawnEvent(Mob entity, LevelAccessor world, double x, double y, double z) {
        super(entity);
        this.world = world;
    }

    public LevelAccessor getWorld() { return world; }

    @HasResult
    public static class CheckSpawn extends LivingSpawnEvent {
        private final MobSpawnType reason;

        public CheckSpawn(Mob entity, LevelAccessor world, double x, double y, double z, MobSpawnType reason) {
            super(entity, world, x, y, z);
            this.reason = reason;
        }

        public MobSpawnType getSpawnReason() { return reason; }
    }

    @Cancelable
    public static class SpecialSpawn extends LivingSpawnEvent {
        private final MobSpawnType reason;

        public SpecialSpawn(Mob entity, LevelAccessor world, double x, double y, double z, MobSpawnType reason) {
            super(entity, world, x, y, z);
            this.reason = reason;
        }

        public MobSpawnType getSpawnReason() { return reason; }
    }
}
