/*
 * Sets up the mod's item registry. Each public static field hands a supplier to one
 * DeferredRegister, and Forge runs those suppliers during item registration, so block lookups and
 * item construction happen then rather than when the class loads. The anonymous creative tab fills
 * itself from a hand-written list of these registry objects, gated by
 * LorvoliaAddons.isServerEnabled(). A static block, which Java runs after every field initializer
 * above it, attaches translatable tooltips through TooltipHandler. isModItem lets other code test
 * whether a stack's item belongs to this register's namespace.
 */
package addons;

import com.craftingdead.immerse.world.item.BlueprintItem;

import net.minecraft.ChatFormatting;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class ModItems2 {

    /**
     * Every entry below goes through this one register under the "tcdeuaddons" namespace. Under
     * Forge's DeferredRegister contract nothing reaches the item registry until the register is
     * attached to the mod event bus, and each RegistryObject stays empty until then. The same
     * namespace literal is repeated in isModItem, so changing it here means changing it there too.
     */
    public static final DeferredRegister<Item> deferredItems =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tcdeuaddons");

    /**
     * The tab is built during class initialization, before any of the registry fields below have
     * values. That works because neither overridden method touches those fields until it is
     * called, which happens after registration. Items name this tab through m_41491_(creativeTab)
     * inside their suppliers. Those suppliers read the field only when Forge invokes them, and by
     * then it is already set.
     */
    public static final CreativeModeTab creativeTab = new CreativeModeTab("tcdeuaddons.tab") {

        // Builds a new stack of the wired fence item on every call. Because wiredFence is declared
        // further down, this only works because the field is read at call time, after registration
        // has filled it, never during class initialization.
        @Override
        @NotNull
        public ItemStack m_6976_() {
            return new ItemStack(wiredFence.get());
        }

        // Appends stacks in exactly the order of the add calls below. Membership comes from this
        // list alone, not from which Properties name the tab: recipeBook and the three blueprint
        // items appear here even though their Properties never call m_41491_.
        @Override
        public void m_6151_(@NotNull NonNullList<ItemStack> items) {
            // When the switch reports false, the list is left untouched and this method
            // contributes nothing. The check runs on every fill, so its answer at that moment
            // decides the contents.
            if (!LorvoliaAddons.isServerEnabled()) {
                return;
            }
            // Each line resolves its RegistryObject only when the tab is filled. A new item needs
            // both a field below and a line here to show up through this method.
            items.add(new ItemStack(baseCenter.get()));
            items.add(new ItemStack(woodBlock.get()));
            items.add(new ItemStack(woodStairs.get()));
            items.add(new ItemStack(woodSlab.get()));
            items.add(new ItemStack(stoneBlock.get()));
            items.add(new ItemStack(stoneStairs.get()));
            items.add(new ItemStack(stoneSlab.get()));
            items.add(new ItemStack(metalBlock.get()));
            items.add(new ItemStack(metalStairs.get()));
            items.add(new ItemStack(metalSlab.get()));
            items.add(new ItemStack(concreteBlock.get()));
            items.add(new ItemStack(concreteStairs.get()));
            items.add(new ItemStack(concreteSlab.get()));
            items.add(new ItemStack(woodChest.get()));
            items.add(new ItemStack(sandbagBlock.get()));
            items.add(new ItemStack(sandbagSlab.get()));
            items.add(new ItemStack(woodDoor.get()));
            items.add(new ItemStack(metalDoor.get()));
            items.add(new ItemStack(steelDoor.get()));
            items.add(new ItemStack(woodFenceGate.get()));
            items.add(new ItemStack(woodFence.get()));
            items.add(new ItemStack(wiredFence.get()));
            items.add(new ItemStack(woodSign.get()));
            items.add(new ItemStack(waterPump.get()));
            items.add(new ItemStack(barbedWire.get()));
            items.add(new ItemStack(reinforcedBarbedWire.get()));
            items.add(new ItemStack(blueprintBlank.get()));
            items.add(new ItemStack(blueprintBarbedWire.get()));
            items.add(new ItemStack(blueprintReinforcedBarbedWire.get()));
            items.add(new ItemStack(wireCutters.get()));
            items.add(new ItemStack(recipeBook.get()));
            items.add(new ItemStack(rope.get()));
            items.add(new ItemStack(scrapMetal.get()));
            items.add(new ItemStack(stick.get()));
            items.add(new ItemStack(stonePebble.get()));
            items.add(new ItemStack(splitLog.get()));
            items.add(new ItemStack(fragGrenade.get()));
            items.add(new ItemStack(pipeBomb.get()));
            items.add(new ItemStack(fireGrenade.get()));
            items.add(new ItemStack(flashGrenade.get()));
            items.add(new ItemStack(smokeGrenade.get()));
            items.add(new ItemStack(gasGrenade.get()));
            items.add(new ItemStack(decoyGrenade.get()));
            items.add(new ItemStack(c4Explosive.get()));
            items.add(new ItemStack(remoteDetonator.get()));
            items.add(new ItemStack(chalk.get()));
            items.add(new ItemStack(leatherHorseArmor.get()));
            items.add(new ItemStack(steelHorseArmor.get()));
            items.add(new ItemStack(reinforcedHorseArmor.get()));
            items.add(new ItemStack(enchantedHorseArmor.get()));
            items.add(new ItemStack(perchRaw.get()));
            items.add(new ItemStack(perchCooked.get()));
        }
    };

    /**
     * WaterPumpItem and WoodChestItem follow the same shape as the BlockItem entries. The matching
     * ModBlocks object is resolved inside the supplier, which Forge runs after block registration,
     * so the block already exists. Calling ModBlocks...get() at class load instead would find the
     * block registry still empty.
     */
    public static final RegistryObject<Item> waterPump = deferredItems.register("water_pump",
            () -> new WaterPumpItem(ModBlocks.waterPump.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    /**
     * Among the plain BlockItem entries, only baseCenter calls m_41487_, here with 1. The others
     * take Properties defaults apart from the tab.
     */
    public static final RegistryObject<Item> baseCenter = deferredItems.register("base_center",
            () -> new BlockItem(ModBlocks.baseCenter.get(),
                    new Item.Properties().m_41487_(1).m_41491_(creativeTab)));

    public static final RegistryObject<Item> woodChest = deferredItems.register("wood_chest",
            () -> new WoodChestItem(ModBlocks.woodChest.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> woodDoor = deferredItems.register("wood_door",
            () -> new BlockItem(ModBlocks.woodDoor.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> metalDoor = deferredItems.register("metal_door",
            () -> new BlockItem(ModBlocks.metalDoor.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> steelDoor = deferredItems.register("steel_door",
            () -> new BlockItem(ModBlocks.steelDoor.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    /**
     * Besides being a normal block item, wiredFence supplies the tab's icon stack in the m_6976_
     * override above. Removing or renaming this field means editing that method too.
     */
    public static final RegistryObject<Item> wiredFence = deferredItems.register("wired_fence",
            () -> new BlockItem(ModBlocks.wiredFence.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> barbedWire = deferredItems.register("barbed_wire",
            () -> new BlockItem(ModBlocks.barbedWire.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> reinforcedBarbedWire = deferredItems.register("reinforced_barbed_wire",
            () -> new BlockItem(ModBlocks.reinforcedBarbedWire.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> woodFence = deferredItems.register("wood_fence",
            () -> new BlockItem(ModBlocks.woodFence.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> woodFenceGate = deferredItems.register("wood_fence_gate",
            () -> new BlockItem(ModBlocks.woodFenceGate.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> steelBlock = deferredItems.register("steel_block",
            () -> new BlockItem(ModBlocks.steelBlock.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> woodBlock = deferredItems.register("wood_block",
            () -> new BlockItem(ModBlocks.woodBlock.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> woodSlab = deferredItems.register("wood_slab",
            () -> new BlockItem(ModBlocks.woodSlab.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> stoneBlock = deferredItems.register("stone_block",
            () -> new BlockItem(ModBlocks.stoneBlock.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> stoneSlab = deferredItems.register("stone_slab",
            () -> new BlockItem(ModBlocks.stoneSlab.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> metalBlock = deferredItems.register("metal_block",
            () -> new BlockItem(ModBlocks.metalBlock.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> metalSlab = deferredItems.register("metal_slab",
            () -> new BlockItem(ModBlocks.metalSlab.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> concreteBlock = deferredItems.register("concrete_block",
            () -> new BlockItem(ModBlocks.concreteBlock.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> concreteSlab = deferredItems.register("concrete_slab",
            () -> new BlockItem(ModBlocks.concreteSlab.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> sandbagBlock = deferredItems.register("sandbag_block",
            () -> new BlockItem(ModBlocks.sandbagBlock.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> sandbagSlab = deferredItems.register("sandbag_slab",
            () -> new BlockItem(ModBlocks.sandbagSlab.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> woodStairs = deferredItems.register("wood_stairs",
            () -> new BlockItem(ModBlocks.woodStairs.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> stoneStairs = deferredItems.register("stone_stairs",
            () -> new BlockItem(ModBlocks.stoneStairs.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> metalStairs = deferredItems.register("metal_stairs",
            () -> new BlockItem(ModBlocks.metalStairs.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> concreteStairs = deferredItems.register("concrete_stairs",
            () -> new BlockItem(ModBlocks.concreteStairs.get(),
                    new Item.Properties().m_41491_(creativeTab)));

    /**
     * SignItem takes the standing block before the wall block, matching the vanilla constructor.
     * Both are looked up from ModBlocks at registration time and must be the two halves of the
     * same sign.
     */
    public static final RegistryObject<Item> woodSign = deferredItems.register("wood_sign",
            () -> new SignItem(
                    new Item.Properties().m_41491_(creativeTab).m_41487_(16),
                    ModBlocks.woodSign.get(),
                    ModBlocks.woodWallSign.get()));

    /**
     * The last two calls in the chain are inherited Item.Properties methods whose declared return
     * type is Item.Properties. The cast restores the builder type that the GrenadeItem constructor
     * takes, and it succeeds at runtime because those setters return the same builder object. The
     * field can be typed RegistryObject<GrenadeItem> because DeferredRegister.register is generic
     * over the subtype the supplier returns. The grenade entries up to c4Explosive differ only in
     * the entity class given to NullFallbacks.withNullFallback.
     */
    public static final RegistryObject<GrenadeItem> gasGrenade = deferredItems.register("gas_grenade",
            () -> new GrenadeItem((GrenadeItem.GrenadeItemBuilder) new GrenadeItem.GrenadeItemBuilder()
                    .setGrenadeEntitySupplier(
                            NullFallbacks.withNullFallback(GasGrenadeEntity::new, GasGrenadeEntity::new))
                    .m_41487_(1).m_41491_(creativeTab)));

    public static final RegistryObject<GrenadeItem> decoyGrenade = deferredItems.register("decoy_grenade",
            () -> new GrenadeItem((GrenadeItem.GrenadeItemBuilder) new GrenadeItem.GrenadeItemBuilder()
                    .setGrenadeEntitySupplier(
                            NullFallbacks.withNullFallback(DecoyGrenadeEntity::new, DecoyGrenadeEntity::new))
                    .m_41487_(1).m_41491_(creativeTab)));

    public static final RegistryObject<GrenadeItem> fireGrenade = deferredItems.register("fire_grenade",
            () -> new GrenadeItem((GrenadeItem.GrenadeItemBuilder) new GrenadeItem.GrenadeItemBuilder()
                    .setGrenadeEntitySupplier(
                            NullFallbacks.withNullFallback(FireGrenadeEntity::new, FireGrenadeEntity::new))
                    .m_41487_(1).m_41491_(creativeTab)));

    public static final RegistryObject<GrenadeItem> fragGrenade = deferredItems.register("frag_grenade",
            () -> new GrenadeItem((GrenadeItem.GrenadeItemBuilder) new GrenadeItem.GrenadeItemBuilder()
                    .setGrenadeEntitySupplier(
                            NullFallbacks.withNullFallback(FragGrenadeEntity::new, FragGrenadeEntity::new))
                    .m_41487_(1).m_41491_(creativeTab)));

    public static final RegistryObject<GrenadeItem> pipeBomb = deferredItems.register("pipe_bomb",
            () -> new GrenadeItem((GrenadeItem.GrenadeItemBuilder) new GrenadeItem.GrenadeItemBuilder()
                    .setGrenadeEntitySupplier(
                            NullFallbacks.withNullFallback(PipeBombEntity::new, PipeBombEntity::new))
                    .m_41487_(1).m_41491_(creativeTab)));

    public static final RegistryObject<GrenadeItem> smokeGrenade = deferredItems.register("smoke_grenade",
            () -> new GrenadeItem((GrenadeItem.GrenadeItemBuilder) new GrenadeItem.GrenadeItemBuilder()
                    .setGrenadeEntitySupplier(
                            NullFallbacks.withNullFallback(SmokeGrenadeEntity::new, SmokeGrenadeEntity::new))
                    .m_41487_(1).m_41491_(creativeTab)));

    public static final RegistryObject<GrenadeItem> flashGrenade = deferredItems.register("flash_grenade",
            () -> new GrenadeItem((GrenadeItem.GrenadeItemBuilder) new GrenadeItem.GrenadeItemBuilder()
                    .setGrenadeEntitySupplier(
                            NullFallbacks.withNullFallback(FlashGrenadeEntity::new, FlashGrenadeEntity::new))
                    .m_41487_(1).m_41491_(creativeTab)));

    /**
     * Only c4Explosive also calls setSticky(true) and setThrowSpeed(0.4F). These builder-specific
     * setters must stay ahead of m_41487_ and m_41491_, because once the chain's static type
     * becomes Item.Properties they are no longer reachable without another cast.
     */
    public static final RegistryObject<GrenadeItem> c4Explosive = deferredItems.register("c4_explosive",
            () -> new GrenadeItem((GrenadeItem.GrenadeItemBuilder) new GrenadeItem.GrenadeItemBuilder()
                    .setGrenadeEntitySupplier(
                            NullFallbacks.withNullFallback(C4ExplosiveEntity::new, C4ExplosiveEntity::new))
                    .setSticky(true).setThrowSpeed(0.4F).m_41487_(1).m_41491_(creativeTab)));

    /**
     * Under Forge's FoodProperties.Builder.effect signature, 0.3F is the chance the effect is
     * applied. The effect is passed as a supplier, so no MobEffectInstance is built when the item
     * is constructed. MobEffectInstance(…, 600, 0) lasts 600 ticks, which is 30 seconds at the
     * standard 20 ticks per second, at amplifier 0, the lowest level.
     */
    public static final RegistryObject<Item> perchRaw = deferredItems.register("perch_raw",
            () -> new Item(new Item.Properties().m_41487_(3).m_41491_(creativeTab)
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38757_()
                            .effect(() -> new MobEffectInstance(MobEffects.f_19612_, 600, 0), 0.3F).m_38767_())));

    /**
     * Cooked perch repeats the raw perch chain without the effect call, with 6 and 0.6F where raw
     * perch has 2 and 0.1F.
     */
    public static final RegistryObject<Item> perchCooked = deferredItems.register("perch_cooked",
            () -> new Item(new Item.Properties().m_41487_(3).m_41491_(creativeTab)
                    .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38757_().m_38767_())));

    /**
     * Neither plain blueprint item names the tab in its Properties. blueprintBlank still reaches
     * the tab through the explicit list and has a tooltip. blueprintFake appears in neither the
     * list nor the tooltip block.
     */
    public static final RegistryObject<Item> blueprintBlank = deferredItems.register("blueprint_blank",
            () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> blueprintFake = deferredItems.register("blueprint_fake",
            () -> new Item(new Item.Properties().m_41487_(1)));

    /**
     * Both blueprint items wrap a CustomActionTypes value in the imported BlueprintItem. The
     * reinforced variant differs only in that value, and both share the wired_block tooltip key
     * set up below.
     */
    public static final RegistryObject<BlueprintItem> blueprintBarbedWire = deferredItems.register(
            "blueprint_barbed_wire",
            () -> new BlueprintItem(CustomActionTypes.BUILD_BARBED_WIRE, new Item.Properties().m_41487_(1)));

    public static final RegistryObject<BlueprintItem> blueprintReinforcedBarbedWire = deferredItems.register(
            "blueprint_reinforced_barbed_wire",
            () -> new BlueprintItem(CustomActionTypes.BUILD_REINFORCED_BARBED_WIRE, new Item.Properties().m_41487_(1)));

    /**
     * The five block items from here through stickBlock get bare Properties: no tab, no m_41487_
     * call and no tooltip. None of them is in the creative tab list.
     */
    public static final RegistryObject<Item> limeWool = deferredItems.register("lime_wool",
            () -> new BlockItem(ModBlocks.limeWool.get(), new Item.Properties()));

    public static final RegistryObject<Item> redstoneBlock = deferredItems.register("redstone_block",
            () -> new BlockItem(ModBlocks.redstoneBlock.get(), new Item.Properties()));

    public static final RegistryObject<Item> grassCarpet = deferredItems.register("grass_carpet",
            () -> new BlockItem(ModBlocks.grassCarpet.get(), new Item.Properties()));

    public static final RegistryObject<Item> rockBlock = deferredItems.register("rock_block",
            () -> new BlockItem(ModBlocks.rockBlock.get(), new Item.Properties()));

    public static final RegistryObject<Item> stickBlock = deferredItems.register("stick_block",
            () -> new BlockItem(ModBlocks.stickBlock.get(), new Item.Properties()));

    /**
     * scrapMetal, splitLog, stonePebble and stick share identical Properties and differ only in
     * registry name. Their tooltips differ too: scrapMetal has its own key, while the other three
     * share the recipes key with rope.
     */
    public static final RegistryObject<Item> scrapMetal = deferredItems.register("scrap_metal",
            () -> new Item(new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> splitLog = deferredItems.register("split_log",
            () -> new Item(new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> stonePebble = deferredItems.register("stone_pebble",
            () -> new Item(new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> stick = deferredItems.register("stick",
            () -> new Item(new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> remoteDetonator = deferredItems.register("remote_detonator",
            () -> new RemoteDetonatorItem(new Item.Properties().m_41487_(1).m_41491_(creativeTab)));

    /**
     * recipeBook's Properties omit the tab, yet it is appended in the tab list, so that list is
     * what puts it in the tab.
     */
    public static final RegistryObject<Item> recipeBook = deferredItems.register("recipe_book",
            () -> new RecipeBookItem(new Item.Properties().m_41487_(1)));

    /**
     * rope and the two perch foods are the only entries that call m_41487_ with 3.
     */
    public static final RegistryObject<Item> rope = deferredItems.register("rope",
            () -> new Item(new Item.Properties().m_41487_(3).m_41491_(creativeTab)));

    /**
     * WireCuttersItem is tied to the same CustomActionTypes values as the blueprint items, taking
     * DESTROY_BARBED_WIRE where they take BUILD values. m_41503_(20) appears nowhere else in this
     * class.
     */
    public static final RegistryObject<Item> wireCutters = deferredItems.register("wire_cutters",
            () -> new WireCuttersItem(CustomActionTypes.DESTROY_BARBED_WIRE,
                    new Item.Properties().m_41491_(creativeTab).m_41503_(20)));

    /**
     * MobBucketItem receives the entity type, fluid and sound as suppliers rather than resolved
     * values, so ModEntities.perchEntityType need not be filled when this supplier runs.
     * perchBucket is absent from the tab list and has no tooltip.
     */
    public static final RegistryObject<Item> perchBucket = deferredItems.register("perch_bucket",
            () -> new MobBucketItem(ModEntities.perchEntityType, () -> Fluids.f_76193_, () -> SoundEvents.f_11779_,
                    new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> chalk = deferredItems.register("chalk",
            () -> new ModifierItem(new Item.Properties().m_41491_(creativeTab)));

    /**
     * The CustomHorseArmor numbers and the tooltip keys in the static block rise together. By
     * first argument (0.4, 0.6, 0.75, 0.95) the protection keys read low, medium, high, high. By
     * second (0.05, 0.1, 0.12, 0.2) the speed keys read low, medium, medium, high. By third (0.05,
     * 0.085, 0.1, 0.15) the jump keys read low, medium, medium, high. The keys are not derived
     * from these numbers, so a changed value needs its tooltip line edited by hand.
     */
    public static final RegistryObject<Item> leatherHorseArmor = deferredItems.register("leather_horse_armor",
            () -> new CustomHorseArmor(0.4F, "leather", 0.1F, 0.085F, new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> steelHorseArmor = deferredItems.register("steel_horse_armor",
            () -> new CustomHorseArmor(0.75F, "steel", 0.05F, 0.05F, new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> reinforcedHorseArmor = deferredItems.register(
            "reinforced_horse_armor",
            () -> new CustomHorseArmor(0.95F, "reinforced", 0.12F, 0.1F, new Item.Properties().m_41491_(creativeTab)));

    public static final RegistryObject<Item> enchantedHorseArmor = deferredItems.register("enchanted_horse_armor",
            () -> new CustomHorseArmor(0.6F, "enchanted", 0.2F, 0.15F, new Item.Properties().m_41491_(creativeTab)));

    /**
     * Each spawn egg passes ModEntities' entity type and two int arguments straight to
     * ForgeSpawnEggItem's constructor. Neither egg names the tab, is in its list or gets a
     * tooltip.
     */
    public static final RegistryObject<Item> flySpawnEgg = deferredItems.register("fly_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.flyEntityType, 4604481, 8990254, new Item.Properties()));

    public static final RegistryObject<Item> perchSpawnEgg = deferredItems.register("perch_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.perchEntityType, 7764021, 12555079, new Item.Properties()));

    static {
        // Runs once, at class initialization, after every field above has been assigned. Each
        // RegistryObject handed to TooltipHandler therefore exists, even though its item may not
        // be registered yet, since the handler receives the holder rather than the item. Many
        // entries share block.tcdeuaddons.base_building.information, so editing that one
        // translation changes the text for all of them at once.
        TooltipHandler.addTooltip(baseCenter, new TranslatableComponent("block.tcdeuaddons.wood_base_center.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(waterPump, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(woodChest, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(woodDoor, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(metalDoor, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(steelDoor, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(wiredFence, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(blueprintBlank, new TranslatableComponent("item.tcdeuaddons.blueprint_blank.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(blueprintBarbedWire, new TranslatableComponent("item.tcdeuaddons.wired_block.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(blueprintReinforcedBarbedWire,
                new TranslatableComponent("item.tcdeuaddons.wired_block.information")
                        .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(chalk, new TranslatableComponent("item.tcdeuaddons.chalk.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(woodBlock, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(woodSlab, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(stoneBlock, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(stoneSlab, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(metalBlock, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(metalSlab, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(concreteBlock, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(concreteSlab, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(sandbagBlock, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(sandbagSlab, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(woodStairs, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(stoneStairs, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(metalStairs, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(concreteStairs, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(woodFence, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(woodFenceGate, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(woodSign, new TranslatableComponent("block.tcdeuaddons.base_building.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(scrapMetal, new TranslatableComponent("item.tcdeuaddons.scrap_metal.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(stick, new TranslatableComponent("item.tcdeuaddons.recipes.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(splitLog, new TranslatableComponent("item.tcdeuaddons.recipes.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(stonePebble, new TranslatableComponent("item.tcdeuaddons.recipes.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(rope, new TranslatableComponent("item.tcdeuaddons.recipes.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(wireCutters, new TranslatableComponent("item.tcdeuaddons.wire_cutters.information")
                .m_130940_(ChatFormatting.GRAY));
        TooltipHandler.addTooltip(recipeBook, new TranslatableComponent("item.tcdeuaddons.recipe_book.information")
                .m_130940_(ChatFormatting.GRAY));
        // From here down, components are styled with m_130948_(Style.f_131099_) instead of the
        // ChatFormatting.GRAY call used above. Each horse armor receives three calls, for its
        // protection, speed and jump keys, written in that order.
        TooltipHandler.addTooltip(leatherHorseArmor, new TranslatableComponent("item.tcdeuaddons.protection_low.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(leatherHorseArmor, new TranslatableComponent("item.tcdeuaddons.speed_medium.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(leatherHorseArmor, new TranslatableComponent("item.tcdeuaddons.jump_medium.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(steelHorseArmor, new TranslatableComponent("item.tcdeuaddons.protection_high.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(steelHorseArmor, new TranslatableComponent("item.tcdeuaddons.speed_low.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(steelHorseArmor, new TranslatableComponent("item.tcdeuaddons.jump_low.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(reinforcedHorseArmor, new TranslatableComponent("item.tcdeuaddons.protection_high.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(reinforcedHorseArmor, new TranslatableComponent("item.tcdeuaddons.speed_medium.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(reinforcedHorseArmor, new TranslatableComponent("item.tcdeuaddons.jump_medium.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(enchantedHorseArmor, new TranslatableComponent("item.tcdeuaddons.protection_medium.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(enchantedHorseArmor, new TranslatableComponent("item.tcdeuaddons.speed_high.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(enchantedHorseArmor, new TranslatableComponent("item.tcdeuaddons.jump_high.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(perchRaw, new TranslatableComponent("item.tcdeuaddons.perch_raw.information")
                .m_130948_(Style.f_131099_));
        TooltipHandler.addTooltip(perchCooked, new TranslatableComponent("item.tcdeuaddons.perch_cooked.information")
                .m_130948_(Style.f_131099_));
    }

    /**
     * Returns true only when the stack's item has a registry key whose m_135827_ part equals the
     * namespace given to deferredItems. Any other item returns false, including one that has no
     * key.
     */
    public static boolean isModItem(ItemStack stack) {
        // Forge registries return null from getKey for a value they don't hold, so the null check
        // below is what turns an unregistered item into false rather than an exception.
        ResourceLocation resource = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // The literal sits on the left of equals, so a null m_135827_ result also yields false
        // instead of throwing. It must stay identical to the string passed to
        // DeferredRegister.create at the top of the class.
        return resource != null && "tcdeuaddons".equals(resource.m_135827_());
    }
}
