/*
 * Declares the addon's ten entity types in a Forge DeferredRegister under the "tcdeuaddons"
 * namespace. Each field holds a RegistryObject whose supplier builds its EntityType through
 * buildEntityType only when registration runs. The types differ in factory, MobCategory, tracking
 * range and the two m_20699_ values. The MISC ones also set an update interval and turn velocity
 * updates off.
 */
package addons;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "tcdeuaddons", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {

  /**
   * Suppliers given to register run when this register, attached to the mod event bus, handles the
   * entity registry event, not at class load. The RegistryObject fields resolve to a type only
   * after that.
   */
  public static final DeferredRegister<EntityType<?>> entityTypes = DeferredRegister.create(ForgeRegistries.ENTITIES, "tcdeuaddons");
  /**
   * The fly uses AMBIENT, a tracking range of 4, and 0.45 for both m_20699_ values.
   */
  public static final RegistryObject<EntityType<FlyEntity>> flyEntityType = entityTypes.register("fly", () ->
      buildEntityType("fly", EntityType.Builder.m_20704_(FlyEntity::new, MobCategory.AMBIENT)
          .setTrackingRange(4).m_20699_(.45F, .45F))
  );

  /**
   * The perch uses WATER_AMBIENT, a tracking range of 4, and 0.35 for both m_20699_ values.
   */
  public static final RegistryObject<EntityType<PerchEntity>> perchEntityType = entityTypes.register("perch", () ->
      buildEntityType("perch", EntityType.Builder.m_20704_(PerchEntity::new, MobCategory.WATER_AMBIENT)
          .setTrackingRange(4).m_20699_(.35F, .35F))
  );

  /**
   * All eight MISC types share a tracking range of 64, an update interval of 4 and no velocity
   * updates. They differ in their m_20699_ values: 0.25 and 0.5 here and for most of them.
   */
  public static final RegistryObject<EntityType<GasGrenadeEntity>> gasGrenadeEntityType = entityTypes.register("gas_grenade", () ->
      buildEntityType("gas_grenade", EntityType.Builder.<GasGrenadeEntity>m_20704_(GasGrenadeEntity::new, MobCategory.MISC)
          .setTrackingRange(64).setUpdateInterval(4).m_20699_(0.25F, 0.5F).setShouldReceiveVelocityUpdates(false))
  );

  public static final RegistryObject<EntityType<DecoyGrenadeEntity>> decoyGrenadeEntityType = entityTypes.register("decoy_grenade", () ->
      buildEntityType("decoy_grenade", EntityType.Builder.<DecoyGrenadeEntity>m_20704_(DecoyGrenadeEntity::new, MobCategory.MISC)
          .setTrackingRange(64).setUpdateInterval(4).m_20699_(0.25F, 0.5F).setShouldReceiveVelocityUpdates(false))
  );

  public static final RegistryObject<EntityType<FireGrenadeEntity>> fireGrenadeEntityType = entityTypes.register("fire_grenade", () ->
      buildEntityType("fire_grenade", EntityType.Builder.<FireGrenadeEntity>m_20704_(FireGrenadeEntity::new, MobCategory.MISC)
          .setTrackingRange(64).setUpdateInterval(4).m_20699_(0.25F, 0.5F).setShouldReceiveVelocityUpdates(false))
  );

  /**
   * frag_grenade is the only MISC type with equal m_20699_ values, 0.25 and 0.25.
   */
  public static final RegistryObject<EntityType<FragGrenadeEntity>> fragGrenadeEntityType = entityTypes.register("frag_grenade", () ->
      buildEntityType("frag_grenade", EntityType.Builder.<FragGrenadeEntity>m_20704_(FragGrenadeEntity::new, MobCategory.MISC)
          .setTrackingRange(64).setUpdateInterval(4).m_20699_(0.25F, 0.25F).setShouldReceiveVelocityUpdates(false))
  );

  public static final RegistryObject<EntityType<PipeBombEntity>> pipeBombEntityType = entityTypes.register("pipe_bomb", () ->
      buildEntityType("pipe_bomb", EntityType.Builder.<PipeBombEntity>m_20704_(PipeBombEntity::new, MobCategory.MISC)
          .setTrackingRange(64).setUpdateInterval(4).m_20699_(0.25F, 0.5F).setShouldReceiveVelocityUpdates(false))
  );

  public static final RegistryObject<EntityType<SmokeGrenadeEntity>> smokeGrenadeEntityType = entityTypes.register("smoke_grenade", () ->
      buildEntityType("smoke_grenade", EntityType.Builder.<SmokeGrenadeEntity>m_20704_(SmokeGrenadeEntity::new, MobCategory.MISC)
          .setTrackingRange(64).setUpdateInterval(4).m_20699_(0.25F, 0.5F).setShouldReceiveVelocityUpdates(false))
  );

  public static final RegistryObject<EntityType<FlashGrenadeEntity>> flashGrenadeEntityType = entityTypes.register("flash_grenade", () ->
      buildEntityType("flash_grenade", EntityType.Builder.<FlashGrenadeEntity>m_20704_(FlashGrenadeEntity::new, MobCategory.MISC)
          .setTrackingRange(64).setUpdateInterval(4).m_20699_(0.25F, 0.5F).setShouldReceiveVelocityUpdates(false))
  );

  /**
   * c4_explosive has the widest first m_20699_ value, 0.65, paired with 0.25.
   */
  public static final RegistryObject<EntityType<C4ExplosiveEntity>> c4ExplosiveEntityType = entityTypes.register("c4_explosive", () ->
      buildEntityType("c4_explosive", EntityType.Builder.<C4ExplosiveEntity>m_20704_(C4ExplosiveEntity::new, MobCategory.MISC)
          .setTrackingRange(64).setUpdateInterval(4).m_20699_(0.65F, 0.25F).setShouldReceiveVelocityUpdates(false))
  );

  /**
   * For example, "fly" becomes the string "tcdeuaddons:fly", which is passed to m_20712_. Each
   * caller gives the same name here as to register, so the two strings agree.
   */
  private static <T extends Entity> EntityType<T> buildEntityType(String entityName, EntityType.Builder<T> builder) {
    return builder.m_20712_(new ResourceLocation("tcdeuaddons", entityName).toString());
  }
}
