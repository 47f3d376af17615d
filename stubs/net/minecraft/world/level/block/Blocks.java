// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

// Vanilla blocks the mod names, registered as minecraft:<name>.
public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(Properties.m_60939_(Material.AIR).m_60910_().air()));
    public static final Block f_50069_ = reg("stone", stone(1.5F, 6.0F));
    public static final Block f_50122_ = reg("granite", stone(1.5F, 6.0F));
    public static final Block f_50228_ = reg("diorite", stone(1.5F, 6.0F));
    public static final Block f_50334_ = reg("andesite", stone(1.5F, 6.0F));
    public static final Block f_50440_ = reg("grass_block", new Block(Properties.m_60939_(Material.GRASS).m_60978_(0.6F)));
    public static final Block f_50599_ = reg("podzol", new Block(Properties.m_60939_(Material.DIRT).m_60978_(0.5F)));
    public static final Block f_50705_ = reg("oak_planks", wood(2.0F, 3.0F));
    public static final Block f_50752_ = reg("bedrock", stone(-1.0F, 3600000.0F));
    public static final Block f_49990_ = reg("water", fluid(Material.WATER, true));
    public static final Block f_49991_ = reg("lava", fluid(Material.LAVA, false));
    public static final Block f_49994_ = reg("gravel", new Block(Properties.m_60939_(Material.SAND).m_60978_(0.6F)));
    public static final Block f_49999_ = reg("oak_log", wood(2.0F, 2.0F));
    public static final Block f_50000_ = reg("spruce_log", wood(2.0F, 2.0F));
    public static final Block f_50001_ = reg("birch_log", wood(2.0F, 2.0F));
    public static final Block f_50002_ = reg("jungle_log", wood(2.0F, 2.0F));
    public static final Block f_50003_ = reg("acacia_log", wood(2.0F, 2.0F));
    public static final Block f_50004_ = reg("dark_oak_log", wood(2.0F, 2.0F));
    public static final Block f_50005_ = reg("stripped_spruce_log", wood(2.0F, 2.0F));
    public static final Block f_50006_ = reg("stripped_birch_log", wood(2.0F, 2.0F));
    public static final Block f_50007_ = reg("stripped_jungle_log", wood(2.0F, 2.0F));
    public static final Block f_50008_ = reg("stripped_acacia_log", wood(2.0F, 2.0F));
    public static final Block f_50009_ = reg("stripped_dark_oak_log", wood(2.0F, 2.0F));
    public static final Block f_50010_ = reg("stripped_oak_log", wood(2.0F, 2.0F));
    public static final Block f_50015_ = reg("acacia_wood", wood(2.0F, 2.0F));
    public static final Block f_50062_ = reg("sandstone", stone(0.8F, 0.8F));
    public static final Block f_50099_ = reg("lime_wool", new Block(Properties.m_60939_(Material.WOOL).m_60978_(0.8F)));
    public static final Block f_50075_ = reg("iron_block", new Block(Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
    public static final Block f_50086_ = reg("oak_stairs", new StairBlock(f_50705_::m_49966_, Properties.m_60926_(f_50705_)));
    public static final Block f_50087_ = reg("chest", wood(2.5F, 2.5F));
    public static final Block f_50095_ = reg("oak_sign", new StandingSignBlock(Properties.m_60939_(Material.WOOD).m_60910_().m_60978_(1.0F), WoodType.f_61830_));
    public static final Block f_50158_ = reg("oak_wall_sign", new WallSignBlock(Properties.m_60939_(Material.WOOD).m_60910_().m_60978_(1.0F), WoodType.f_61830_));
    public static final Block f_50132_ = reg("oak_fence", new FenceBlock(Properties.m_60939_(Material.WOOD).m_60913_(2.0F, 3.0F)));
    public static final Block f_50154_ = reg("oak_door", new DoorBlock(Properties.m_60939_(Material.WOOD).m_60978_(3.0F).m_60955_()));
    public static final Block f_50192_ = reg("oak_fence_gate", new FenceGateBlock(Properties.m_60939_(Material.WOOD).m_60913_(2.0F, 3.0F)));
    public static final Block f_50330_ = reg("redstone_block", new Block(Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F)));
    public static final Block f_50332_ = reg("hopper", new Block(Properties.m_60939_(Material.f_76279_).m_60913_(3.0F, 4.8F).m_60955_()));
    public static final Block f_50635_ = reg("stone_stairs", new StairBlock(f_50069_::m_49966_, Properties.m_60926_(f_50069_)));
    public static final Block f_50683_ = reg("campfire", new CampfireBlock(true, 1, Properties.m_60939_(Material.WOOD).m_60978_(2.0F).m_60955_()));

    private static Block stone(float destroy, float resist) {
        return new Block(Properties.m_60939_(Material.f_76278_).m_60913_(destroy, resist));
    }

    private static Block wood(float destroy, float resist) {
        return new Block(Properties.m_60939_(Material.WOOD).m_60913_(destroy, resist));
    }

    private static Block fluid(Material material, boolean water) {
        return new Block(Properties.m_60939_(material).m_60910_().m_60978_(100.0F)) {
            @Override
            public FluidState m_5888_(BlockState state) {
                return (water ? Fluids.f_76193_ : Fluids.LAVA).m_76068_(false);
            }
        };
    }

    private static Block reg(String name, Block block) {
        block.setRegistryName("minecraft:" + name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
