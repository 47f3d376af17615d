package addons;

import com.craftingdead.core.world.action.ActionType;
import com.craftingdead.core.world.action.ActionTypes;
import com.craftingdead.core.world.action.item.BlockItemActionType;
import com.craftingdead.core.world.action.item.ItemActionType;
import com.craftingdead.core.world.entity.extension.LivingExtension;
import com.craftingdead.core.world.item.ModItems;
import com.craftingdead.immerse.world.action.BuildCuboidActionType;
import com.craftingdead.survival.world.item.SurvivalItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CustomActionTypes {

    public static final DeferredRegister<ActionType<?>> ACTIONS =
            DeferredRegister.create(ActionTypes.REGISTRY_KEY, "tcdeuaddons");

    public static final RegistryObject<BlockItemActionType> DESTROY_BARBED_WIRE =
            CustomActionTypes.ACTIONS.register("destroy_barbed_wire",
                    () -> BlockItemActionType.builder()
                            .forItem(i -> i.m_150930_(ModItems2.wireCutters.get()))
                            .destroyBlock(ModBlocks.barbedWire.get(), ModBlocks.reinforcedBarbedWire.get())
                            .maxDistance(4)
                            .consumeItem(false)
                            .usageDamage(2)
                            .duration(200)
                            .finishSound(CuttingSounds.CUT, 1.0F, 1.0F)
                            .build());

    public static final RegistryObject<ItemActionType<?>> BUILD_BARBED_WIRE =
            CustomActionTypes.ACTIONS.register("build_barbed_wire",
                    () -> BuildCuboidActionType.block()
                            .duration(80)
                            .block(ModBlocks.barbedWire)
                            .beforeStart(CustomActionTypes::canBuildBarbedWire)
                            .notClaimed()
                            .dontOwnBase()
                            .notBlockedByOtherBlock()
                            .build());

    public static final RegistryObject<ItemActionType<?>> BUILD_REINFORCED_BARBED_WIRE =
            CustomActionTypes.ACTIONS.register("build_reinforced_barbed_wire",
                    () -> BuildCuboidActionType.block()
                            .duration(80)
                            .block(ModBlocks.reinforcedBarbedWire)
                            .beforeStart(CustomActionTypes::canBuildReinforcedBarbedWire)
                            .notClaimed()
                            .dontOwnBase()
                            .notBlockedByOtherBlock()
                            .build());
    public static final RegistryObject<ItemActionType<?>> FILL_WATER_CANTEEN_PUMP =
            CustomActionTypes.ACTIONS.register("fill_water_canteen_pump",
                    () -> BlockItemActionType.builder()
                            .durationSeconds(3)
                            .forItem(SurvivalItems.EMPTY_WATER_CANTEEN)
                            .forBlock(b -> b.m_60734_().equals(ModBlocks.waterPump.get()))
                            .finishSound(SoundEvents.f_11770_, 1.0F, 1.0F)
                            .resultItem(SurvivalItems.WATER_CANTEEN)
                            .consumeItemInCreative(true)
                            .maxDistance(4)
                            .build());

    public static final RegistryObject<ItemActionType<?>> FILL_FLASK_PUMP =
            CustomActionTypes.ACTIONS.register("fill_flask_pump",
                    () -> BlockItemActionType.builder()
                            .durationSeconds(3)
                            .forItem(SurvivalItems.EMPTY_FLASK)
                            .forBlock(b -> b.m_60734_().equals(ModBlocks.waterPump.get()))
                            .finishSound(SoundEvents.f_11770_, 1.0F, 1.0F)
                            .resultItem(SurvivalItems.FLASK)
                            .consumeItemInCreative(true)
                            .maxDistance(4)
                            .build());
    public static final RegistryObject<BlockItemActionType> WASH_RAG_PUMP = CustomActionTypes.ACTIONS.register("wash_rag_pump",
            () -> BlockItemActionType.builder()
                    .forItem(i -> i.m_150930_(ModItems.DIRTY_RAG.get()) || i.m_150930_(ModItems.BLOODY_RAG.get()))
                    .durationSeconds(3)
                    .forBlock(b -> b.m_60713_(ModBlocks.waterPump.get()))
                    .finishSound(SoundEvents.f_11781_)
                    .resultItem(ModItems.CLEAN_RAG)
                    .consumeItemInCreative(true)
                    .maxDistance(4)
                    .build());

    private static boolean canBuildReinforcedBarbedWire(LivingExtension extension, BlockPlaceContext blockPlaceContext) {
        var event = new BuildCuboidEvent(extension, blockPlaceContext, blockPlaceContext.m_43724_());
        return !MinecraftForge.EVENT_BUS.post(event);
    }
    private static boolean canBuildBarbedWire(LivingExtension extension, BlockPlaceContext blockPlaceContext) {
        var event = new BuildCuboidEvent(extension, blockPlaceContext, blockPlaceContext.m_43724_());
        return !MinecraftForge.EVENT_BUS.post(event);
    }
}
