/*
 * Declares four block entity types under the "tcdeuaddons" namespace through one deferred
 * register. Each type is built from its constructor reference, the ModBlocks supplier or suppliers
 * it is valid for, and a data type from createDataType. The builder lambdas only run when the
 * register fires, so ModBlocks entries have to be available by then. Every later .get() on these
 * fields, as in the block entity constructors, relies on that registration having happened.
 */
package addons;

import com.mojang.datafixers.types.Type;

import net.minecraft.Util;
import net.minecraft.util.datafix.fixes.References;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityRegistry {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "tcdeuaddons");

    public static final RegistryObject<BlockEntityType<BaseCenterBlockEntity>> BASE_CENTER =
            BLOCK_ENTITY_TYPES.register("base_center", () -> BlockEntityType.Builder.m_155273_(
                            BaseCenterBlockEntity::new,
                            ModBlocks.baseCenter.get())
                    .m_58966_(createDataType("base_center")));

    public static final RegistryObject<BlockEntityType<WoodChestBlockEntity>> WOOD_CHEST =
            BLOCK_ENTITY_TYPES.register("wood_chest", () -> BlockEntityType.Builder.m_155273_(
                            WoodChestBlockEntity::new,
                            ModBlocks.woodChest.get())
                    .m_58966_(createDataType("wood_chest")));

    public static final RegistryObject<BlockEntityType<WaterPumpBlockEntity>> WATER_PUMP =
            BLOCK_ENTITY_TYPES.register("water_pump", () -> BlockEntityType.Builder.m_155273_(
                            WaterPumpBlockEntity::new,
                            ModBlocks.waterPump.get())
                    .m_58966_(createDataType("water_pump")));
    /**
     * Unlike the other three types, this one is valid for two blocks, woodWallSign and woodSign,
     * and its field is not final.
     */
    public static RegistryObject<BlockEntityType<CustomSignBlockEntity>> SIGN_BLOCK = BLOCK_ENTITY_TYPES.register("sign_block", () -> BlockEntityType.Builder.m_155273_(CustomSignBlockEntity::new, ModBlocks.woodWallSign.get(), ModBlocks.woodSign.get()).m_58966_(createDataType("sign_block")));

    /**
     * Looks up a data type for name under References.f_16781_ through Util.m_137456_; each caller
     * passes the same string it uses as its registry id.
     */
    private static Type<?> createDataType(String name) {
        return Util.m_137456_(References.f_16781_, name);
    }
}
