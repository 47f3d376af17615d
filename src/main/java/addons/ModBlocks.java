/*
 * Declares every block of the tcdeuaddons namespace through one DeferredRegister; each entry is a
 * supplier that builds its block only when the register fires. Most entries copy an existing
 * vanilla block's properties with m_60926_, sometimes adjusted by further calls. The doors instead
 * start from m_60939_ with a material, a float and a sound. Custom classes get their tuning
 * numbers here, so changing damage or bleeding odds means editing these constructor arguments. As
 * with any DeferredRegister, the fields resolve only after blocks has been registered on a mod
 * event bus, and calling get() before that fails.
 */
package addons;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Every name below becomes an id in this namespace, for example tcdeuaddons:barbed_wire.
     */
    public static final DeferredRegister<Block> blocks = DeferredRegister.create(ForgeRegistries.BLOCKS, "tcdeuaddons");

    /**
     * Each lambda runs once, when registration happens, not when this class loads.
     */
    public static final RegistryObject<Block> redstoneBlock = blocks.register("redstone_block",
            () -> new Block(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50330_))
    );

    public static final RegistryObject<Block> limeWool = blocks.register("lime_wool",
            () -> new Block(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50099_))
    );

    /**
     * Typed as RegistryObject<GrassCarpetBlock> rather than Block, so get() returns the subclass
     * without a cast.
     */
    public static final RegistryObject<GrassCarpetBlock> grassCarpet = blocks.register("grass_carpet",
            () -> new GrassCarpetBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50440_)
                    .m_60913_(0.1f, 0.1f))
    );

    /**
     * RockBlock fixes its own drop item and removal hook, so only the properties vary here: copied
     * from f_50069_ and then adjusted by m_60966_ and m_60988_.
     */
    public static final RegistryObject<Block> rockBlock = blocks.register("rock_block",
            () -> new RockBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50069_)
                    .m_60966_().m_60988_())
    );

    /**
     * Configured like the rock but from f_50015_, with only m_60966_ added.
     */
    public static final RegistryObject<Block> stickBlock = blocks.register("stick_block",
            () -> new StickBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50015_)
                    .m_60966_())
    );

    public static final RegistryObject<Block> steelBlock = blocks.register("steel_block",
            () -> new Block(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_))
    );

    public static final RegistryObject<Block> woodBlock = blocks.register("wood_block",
            () -> new Block(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50705_))
    );

    /**
     * Each slab copies the same source block as its full-block partner (f_50705_ here), so a block
     * and its slab share properties.
     */
    public static final RegistryObject<Block> woodSlab = blocks.register("wood_slab",
            () -> new SlabBlock(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50705_))
    );

    public static final RegistryObject<Block> stoneBlock = blocks.register("stone_block",
            () -> new Block(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50069_))
    );

    public static final RegistryObject<Block> stoneSlab = blocks.register("stone_slab",
            () -> new SlabBlock(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50069_))
    );

    public static final RegistryObject<Block> metalBlock = blocks.register("metal_block",
            () -> new Block(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_))
    );

    public static final RegistryObject<Block> metalSlab = blocks.register("metal_slab",
            () -> new SlabBlock(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_))
    );

    /**
     * Concrete copies f_50069_ just like stoneBlock, so the two differ only in id.
     */
    public static final RegistryObject<Block> concreteBlock = blocks.register("concrete_block",
            () -> new Block(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50069_))
    );

    public static final RegistryObject<Block> concreteSlab = blocks.register("concrete_slab",
            () -> new SlabBlock(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50069_))
    );

    /**
     * The sandbag block and slab both copy f_50062_.
     */
    public static final RegistryObject<Block> sandbagBlock = blocks.register("sandbag_block",
            () -> new Block(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50062_))
    );
    public static final RegistryObject<Block> sandbagSlab = blocks.register("sandbag_slab",
            () -> new SlabBlock(Block.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50062_))
    );

    /**
     * StairBlock takes a supplier of a base state (m_49966_ of the named block) plus properties.
     * For wood stairs the base block f_50705_ differs from the properties source f_50086_; the
     * other three stairs use one block for both.
     */
    public static final RegistryObject<Block> woodStairs = blocks.register("wood_stairs",
            () -> new StairBlock(Blocks.f_50705_::m_49966_, BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50086_)
            )
    );
    public static final RegistryObject<Block> stoneStairs = blocks.register("stone_stairs",
            () -> new StairBlock(Blocks.f_50635_::m_49966_, BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50635_)
            )
    );
    public static final RegistryObject<Block> metalStairs = blocks.register("metal_stairs",
            () -> new StairBlock(Blocks.f_50075_::m_49966_, BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50075_)
            )
    );
    /**
     * Concrete stairs use f_50635_ like stone stairs, unlike concreteBlock and concreteSlab, which
     * copy f_50069_.
     */
    public static final RegistryObject<Block> concreteStairs = blocks.register("concrete_stairs",
            () -> new StairBlock(Blocks.f_50635_::m_49966_, BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50635_)
            )
    );

    public static final RegistryObject<Block> woodDoor = blocks.register("wood_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50154_))
    );
    /**
     * The metal and steel doors differ only in the value given to m_60978_, 4.0f here versus 5.0f
     * below. Both use Material.f_76279_ and SoundType.f_56743_.
     */
    public static final RegistryObject<Block> metalDoor = blocks.register("metal_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(4.0f).m_60918_(SoundType.f_56743_))
    );
    public static final RegistryObject<Block> steelDoor = blocks.register("steel_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(5.0f).m_60918_(SoundType.f_56743_))
    );

    /**
     * Both sign blocks share ModWoodTypes.WOOD_TYPE, and each class creates a
     * CustomSignBlockEntity.
     */
    public static final RegistryObject<Block> woodWallSign = blocks.register("wood_wall_sign",
            () -> new WoodWallSignBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50158_), ModWoodTypes.WOOD_TYPE)
    );
    public static final RegistryObject<Block> woodSign = blocks.register("wood_sign",
            () -> new WoodSignBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50095_), ModWoodTypes.WOOD_TYPE)
    );
    public static final RegistryObject<Block> woodFence = blocks.register("wood_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50132_))
    );
    public static final RegistryObject<Block> woodFenceGate = blocks.register("wood_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50192_))
    );

    /**
     * Deals 4 damage per qualifying call with a 0.05 bleeding chance; WiredFenceBlock also applies
     * m_155956_(2.5F) to these copied properties.
     */
    public static final RegistryObject<Block> wiredFence = blocks.register("wired_fence",
            () -> new WiredFenceBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50132_), 4f, 0.05f)
    );
    /**
     * The two wire variants differ only in numbers: 2f damage and 0.05 chance here, 5f and 0.1 for
     * the reinforced one, which doubles the bleeding odds per roll.
     */
    public static final RegistryObject<Block> barbedWire = blocks.register("barbed_wire",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50752_)
                    .m_60910_().m_60993_(), 2f, 0.05f)
    );
    public static final RegistryObject<Block> reinforcedBarbedWire = blocks.register("reinforced_barbed_wire",
            () -> new BarbedWireBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50752_)
                    .m_60910_().m_60993_(), 5f, 0.1f)
    );

    /**
     * WOOD_CHEST is passed as a method reference, so the chest asks BlockEntityRegistry for its
     * type only when needed, not while this supplier runs.
     */
    public static final RegistryObject<WoodChestBlock> woodChest = blocks.register("wood_chest",
            () -> new WoodChestBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50087_),
                    BlockEntityRegistry.WOOD_CHEST::get)
    );

    /**
     * Starts from f_50752_'s properties and adds m_60955_.
     */
    public static final RegistryObject<Block> baseCenter = blocks.register("base_center",
            () -> new BaseCenterBlock(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50752_)
                    .m_60955_())
    );

    /**
     * Copies no block; it starts from Material.f_76278_ and adds m_60955_.
     */
    public static final RegistryObject<Block> waterPump = blocks.register("water_pump",
            () -> new WaterPumpBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60955_())
    );
}
