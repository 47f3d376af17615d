/*
 * Declares the mod's sound events through one Forge DeferredRegister tied to the tcdeuaddons
 * namespace. Each public constant is created during class initialization by calling register,
 * which queues a supplier under the given name and returns a RegistryObject handle. The SoundEvent
 * itself is only built when Forge invokes that supplier during registration. The deferredRegister
 * field must be initialized before the constants that use it, which Java's top-to-bottom static
 * field order provides here.
 */
package addons;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CuttingSounds {
    /**
     * Forge only registers the queued entries once this register is attached to a mod event bus.
     */
    public static final DeferredRegister<SoundEvent> deferredRegister = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tcdeuaddons");

    /**
     * Each name must be unique within this register, because a repeated name is rejected when it
     * is queued.
     */
    public static final RegistryObject<SoundEvent> ZOMBIE_SAY = register("zombie_say");
    public static final RegistryObject<SoundEvent> ZOMBIE_HURT = register("zombie_hurt");
    public static final RegistryObject<SoundEvent> ZOMBIE_DEATH = register("zombie_death");
    public static final RegistryObject<SoundEvent> WIND_HOWL = register("wind_howl");
    public static final RegistryObject<SoundEvent> FLY_HURT = register("fly_hurt");
    public static final RegistryObject<SoundEvent> FLY_IDLE = register("fly_idle");
    public static final RegistryObject<SoundEvent> PERCH_HURT = register("perch_hurt");
    public static final RegistryObject<SoundEvent> PERCH_IDLE = register("perch_idle");
    public static final RegistryObject<SoundEvent> PERCH_FLOP = register("perch_flop");
    public static final RegistryObject<SoundEvent> GRENADE_BOUNCE = register("grenade_bounce");
    public static final RegistryObject<SoundEvent> EXPLOSIVE_GRENADE_THROW = register("explosive_grenade_throw");
    public static final RegistryObject<SoundEvent> EXPLOSIVE_GRENADE_SOFT_BOUNCE = register("explosive_grenade_soft_bounce");
    public static final RegistryObject<SoundEvent> EXPLOSIVE_GRENADE_HARD_BOUNCE = register("explosive_grenade_hard_bounce");
    public static final RegistryObject<SoundEvent> EXPLOSIVE_GRENADE_EXPLOSION = register("explosive_grenade_explosion");
    public static final RegistryObject<SoundEvent> FLASH_EXPLODE = register("flash_explode");
    public static final RegistryObject<SoundEvent> STUN_RING = register("stun_ring");
    public static final RegistryObject<SoundEvent> DETONATOR_CLICK = register("detonator_click");
    public static final RegistryObject<SoundEvent> CUT = register("cut");
    public static final RegistryObject<SoundEvent> HEADSHOT = register("headshot");
    public static final RegistryObject<SoundEvent> DRY_FIRE = register("dry_fire");
    

    /**
     * The registry name and the sound's location share the same path, so CUT maps to
     * tcdeuaddons:cut in both places. The location is built at once, but the SoundEvent is created
     * lazily inside the supplier.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        final var location = new ResourceLocation("tcdeuaddons", name);
        return deferredRegister.register(name, () -> new SoundEvent(location));
    }
}
