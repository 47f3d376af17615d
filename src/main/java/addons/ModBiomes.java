/*
 * Declares the mod's biome entries in a DeferredRegister under the tcdeuaddons namespace, so each
 * name becomes an id such as tcdeuaddons:quarry. The factory method references are only called
 * when the register fires during registry setup, which requires biomeRegister to be attached to
 * the mod event bus; until then the RegistryObject fields hold no value, and each factory builds
 * its Biome once at that point.
 */
package addons;

import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBiomes {

    /**
     * Every field below registers into this one register, so each name must be unique within it,
     * or registration throws on the duplicate.
     */
    public static final DeferredRegister<Biome> biomeRegister =
            DeferredRegister.create(ForgeRegistries.BIOMES, "tcdeuaddons");

    public static final RegistryObject<Biome> quarryBiome = biomeRegister.register("quarry", ForestZombieBiome::create);
    public static final RegistryObject<Biome> sawmillBiome = biomeRegister.register("sawmill", SawmillBiomeFactory::createBiome);
    public static final RegistryObject<Biome> airfieldBiome = biomeRegister.register("airfield", SavannaZombieBiome::create);
    public static final RegistryObject<Biome> militaryCampBiome = biomeRegister.register("military_camp", SnowZombieBiome::create);
    public static final RegistryObject<Biome> prisonBiome = biomeRegister.register("prison", DesertZombieBiome::create);
    public static final RegistryObject<Biome> bunkerBiome = biomeRegister.register("bunker", PlainsZombieBiome::create);

    // SAFE biomes
    public static final RegistryObject<Biome> safezoneBiome = biomeRegister.register("safezone", ForestBiome::create);
    public static final RegistryObject<Biome> safezone2Biome = biomeRegister.register("safezone_2", SavannaBiome::create);
    public static final RegistryObject<Biome> safezone3Biome = biomeRegister.register("safezone_3", DesertBiomeFactory::createBiome);
    public static final RegistryObject<Biome> safezone4Biome = biomeRegister.register("safezone_4", SnowPlainsBiomeFactory::createBiome);

}
