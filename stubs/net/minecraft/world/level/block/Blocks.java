// Stand-in for Minecraft's Blocks (host, not rebuilt): the vanilla blocks this mod (and the console's commands) name, registered under minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = reg("air", new AirBlock(Properties.m_60939_(Material.f_76296_).m_60910_().m_60993_()));
    public static final Block f_50069_ = reg("stone", new Block(Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
    /**
     * Grass, farmland (203) and sand (192) are plain blocks in this stub, so grass never spreads,
     * farmland never dries and sand never falls, unlike Minecraft.
     */
    public static final Block f_50440_ = reg("grass_block", new Block(Properties.m_60939_(Material.GRASS).m_60978_(0.6F).m_60977_().m_60918_(SoundType.f_56740_)));
    public static final Block f_50493_ = reg("dirt", new Block(Properties.m_60939_(Material.DIRT).m_60978_(0.5F)));
    public static final Block f_50652_ = reg("cobblestone", new Block(Properties.m_60939_(Material.f_76278_).m_60913_(2.0F, 6.0F)));
    public static final Block f_50705_ = reg("oak_planks", new Block(Properties.m_60939_(Material.f_76320_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_)));
    /**
     * A null grower: a stage 1 sapling never becomes a tree here, unlike Minecraft, which grows an
     * oak.
     */
    public static final Block f_50746_ = reg("oak_sapling", new SaplingBlock(null, Properties.m_60939_(Material.f_76300_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_)));
    public static final Block f_49990_ = reg("water", new LiquidBlock(() -> Fluids.f_76193_, Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100.0F).m_60993_()));
    public static final Block f_49991_ = reg("lava", new LiquidBlock(() -> Fluids.f_76195_, Properties.m_60939_(Material.LAVA).m_60910_().m_60977_().m_60978_(100.0F).m_60953_(s -> 15).m_60993_()));
    public static final Block f_49992_ = reg("sand", new Block(Properties.m_60939_(Material.SAND).m_60978_(0.5F)));
    public static final Block f_49999_ = reg("oak_log", new RotatedPillarBlock(Properties.m_60939_(Material.f_76320_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50050_ = reg("oak_leaves", new LeavesBlock(Properties.m_60939_(Material.f_76274_).m_60978_(0.2F).m_60955_().m_60918_(SoundType.f_56740_)));
    public static final Block f_50058_ = reg("glass", new GlassBlock(Properties.m_60939_(Material.f_76275_).m_60978_(0.3F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block f_50074_ = reg("gold_block", new Block(Properties.m_60939_(Material.f_76279_).m_60999_().m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56743_)));
    public static final Block f_50075_ = reg("iron_block", new Block(Properties.m_60939_(Material.f_76279_).m_60999_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
    public static final Block f_50077_ = reg("tnt", new TntBlock(Properties.m_60939_(Material.EXPLOSIVE).m_60966_().m_60918_(SoundType.f_56740_)));
    public static final Block f_50080_ = reg("obsidian", new Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(50.0F, 1200.0F)));
    public static final Block f_50083_ = reg("fire", new FireBlock(Properties.m_60939_(Material.FIRE).m_60910_().m_60966_().m_60953_(s -> 15).m_60993_()));
    public static final Block f_50087_ = reg("chest", new ChestBlock(Properties.m_60939_(Material.f_76320_).m_60978_(2.5F).m_60918_(SoundType.f_56736_)));
    public static final Block f_50092_ = reg("wheat", new CropBlock(Properties.m_60939_(Material.f_76300_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_)));
    public static final Block f_50093_ = reg("farmland", new Block(Properties.m_60939_(Material.DIRT).m_60978_(0.6F).m_60977_()));
    public static final Block f_50094_ = reg("furnace", new FurnaceBlock(Properties.m_60939_(Material.f_76278_).m_60999_().m_60978_(3.5F)));
    public static final Block f_50134_ = reg("netherrack", new Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60978_(0.4F)));
    public static final Block f_50126_ = reg("ice", new Block(Properties.m_60939_(Material.ICE).m_60978_(0.5F).m_60955_().m_60918_(SoundType.f_56744_)));
    public static final Block f_50129_ = reg("clay", new Block(Properties.m_60939_(Material.CLAY).m_60978_(0.6F)));
    /**
     * A plain block, unlike Minecraft's infested block, which releases a silverfish when broken.
     */
    public static final Block f_50227_ = reg("infested_cobblestone", new Block(Properties.m_60939_(Material.CLAY).m_60913_(0.0F, 0.75F)));
    public static final Block f_50259_ = reg("end_stone", new Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 9.0F)));
    public static final Block f_50375_ = reg("barrier", new Block(Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.8F).m_60993_().m_60955_()));
    public static final Block f_152497_ = reg("calcite", new Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60978_(0.75F)));
    public static final Block f_152597_ = reg("smooth_basalt", new Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(1.25F, 4.2F)));

    private static Block reg(String id, Block block) { return ForgeRegistries.BLOCKS.register(id, block); }
}
