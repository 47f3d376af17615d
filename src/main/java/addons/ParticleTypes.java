package addons;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Particle types under the tcdeuaddons namespace.
 */
public final class ParticleTypes {
    /**
     * C is not used within this class.
     */
    public static final int C = 60;

    private ParticleTypes() {}

    /**
     * Nothing here exists in the game until PARTICLES is registered on the mod event bus. Reading
     * a RegistryObject before that registration finishes fails.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "tcdeuaddons");

    /**
     * Each name becomes the id tcdeuaddons:<name>. Client particle definitions and textures are
     * found by that id, so renaming one breaks its visuals. Every entry passes false to
     * SimpleParticleType.
     */
    public static final RegistryObject<SimpleParticleType> MILITARY_SUPPLY_DROP_SMOKE = PARTICLES.register("military_supply_drop_smoke", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> MEDICAL_SUPPLY_DROP_SMOKE = PARTICLES.register("medical_supply_drop_smoke", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> THROWN_EXPLOSIVE_EXPLOSION_FLASH = PARTICLES.register("thrown_explosive_explosion_flash", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> THROWN_EXPLOSIVE_EXPLOSION_SMOKE = PARTICLES.register("thrown_explosive_explosion_smoke", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> C4_EXPLOSION_FLASH = PARTICLES.register("c4_explosion_flash", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> C4_EXPLOSION_SMOKE = PARTICLES.register("c4_explosion_smoke", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> FLASH_GRENADE_AFTERSMOKE = PARTICLES.register("flash_grenade_aftersmoke", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> FIRE_GRENADE_FLASH = PARTICLES.register("fire_grenade_flash", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> FIRE_GRENADE_EMBER = PARTICLES.register("fire_grenade_ember", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> FIRE_GRENADE_SMOKE = PARTICLES.register("fire_grenade_smoke", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> SMOKE_GRENADE = PARTICLES.register("smoke_grenade", () -> new SimpleParticleType(false));
}
