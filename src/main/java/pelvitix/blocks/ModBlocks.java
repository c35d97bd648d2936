/*
 * Declares the mod's blocks as one DeferredRegister for the "arkanemagicka" namespace plus one
 * RegistryObject per block. Each RegistryObject holds a supplier that builds the block from a
 * BlockBehaviour.Properties chain. Loading the class only queues those suppliers; Forge runs them
 * later during block registration, in the order they were added. That is why the entries that call
 * get() on earlier fields (the stairs and the dark amethyst buds) rely on declaration order.
 * Groups such as the element iron blocks, liquid blocks, ores and souls repeat one chain and
 * differ only in class and registry path. The two private never overloads supply always-false
 * predicates, used only by the amber block.
 */
package pelvitix.blocks;

import pelvitix.blocks.Souls.BlackSoul;
import pelvitix.blocks.Souls.BlueSoul;
import pelvitix.blocks.Souls.BrownSoul;
import pelvitix.blocks.Souls.CyanSoul;
import pelvitix.blocks.Souls.GraySoul;
import pelvitix.blocks.Souls.GreenSoul;
import pelvitix.blocks.Souls.LightBlueSoul;
import pelvitix.blocks.Souls.LightGraySoul;
import pelvitix.blocks.Souls.LimeSoul;
import pelvitix.blocks.Souls.MagentaSoul;
import pelvitix.blocks.Souls.OrangeSoul;
import pelvitix.blocks.Souls.PinkSoul;
import pelvitix.blocks.Souls.PurpleSoul;
import pelvitix.blocks.Souls.RedSoul;
import pelvitix.blocks.Souls.WhiteSoul;
import pelvitix.blocks.Souls.YellowSoul;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.world.tree.AncientTree;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields and two private helpers, and nothing creates an instance. Loading the
 * class runs every register call from top to bottom, which queues suppliers but does not yet build
 * any block.
 */
public class ModBlocks {
	/**
	 * Must stay the first field. Java runs static initializers in textual order, so a register
	 * call placed above this line would find BLOCKS still null and throw. Each path below becomes
	 * "arkanemagicka:<path>", for example "arkanemagicka:testblock", so every path must be unique
	 * within this register.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "arkanemagicka");
	/**
	 * Calling get() on this field yields the block only after registration has run; before that
	 * the RegistryObject has no value to return. Nothing may call get() while this class is still
	 * loading.
	 */
	public static final RegistryObject<BlockMod> TESTBLOCK = BLOCKS.register("testblock",
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
	/**
	 * The AncientTree is created inside the supplier, so it comes into existence together with the
	 * sapling rather than when the class loads.
	 */
	public static final RegistryObject<SaplingBlock> ANCIENT_SAPLING = BLOCKS.register("ancient_sapling",
			() -> new SaplingBlock(new AncientTree(), BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_)));
	/**
	 * Log, planks, slab, fence gate, fence and wand station all spell out the same chain:
	 * Material.f_76320_, then 2 and 3, then SoundType.f_56736_. Each builds its own Properties, so
	 * editing one leaves the others unchanged.
	 */
	public static final RegistryObject<RotatedPillarBlock> ANCIENT_LOG = BLOCKS.register("ancient_log",
			() -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2, 3).m_60918_(SoundType.f_56736_)));
	/**
	 * Leaves replace the 2/3 call with m_60978_(.2F) and add m_60955_. They share
	 * SoundType.f_56740_ with the sapling and the ender tulip.
	 */
	public static final RegistryObject<LeavesBlock> ANCIENT_LEAVES = BLOCKS.register("ancient_leaves",
			() -> new LeavesBlock(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60978_(.2F).m_60955_().m_60918_(SoundType.f_56740_)));
	public static final RegistryObject<BlockMod> ANCIENT_PLANKS = BLOCKS.register("ancient_planks",
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2, 3).m_60918_(SoundType.f_56736_)));
	
	/**
	 * The supplier calls ANCIENT_PLANKS.get() twice, once for the state passed through m_49966_
	 * and once to copy properties with m_60926_. This works only because the planks are queued
	 * earlier. Unlike the slab, gate and fence, which rebuild the chain, the stairs pick up any
	 * later change to the planks' properties.
	 */
	public static final RegistryObject<StairBlock> ANCIENT_STAIRS = BLOCKS.register("ancient_stairs",
			() -> new StairBlock(ANCIENT_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(ANCIENT_PLANKS.get())));
	
	public static final RegistryObject<SlabBlock> ANCIENT_SLAB = BLOCKS.register("ancient_slab",
			() -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2, 3).m_60918_(SoundType.f_56736_)));
	public static final RegistryObject<FenceGateBlock> ANCIENT_FENCE_GATE = BLOCKS.register("ancient_fence_gate",
			() -> new FenceGateBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2, 3).m_60918_(SoundType.f_56736_)));
	public static final RegistryObject<FenceBlock> ANCIENT_FENCE = BLOCKS.register("ancient_fence",
			() -> new FenceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2, 3).m_60918_(SoundType.f_56736_)));
	
	public static final RegistryObject<WandStationBlock> WAND_STATION = BLOCKS.register("wand_station",
			() -> new WandStationBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2, 3).m_60918_(SoundType.f_56736_)));
	/**
	 * All four predicates on this GlassBlock come from never, so each answers false for every
	 * state, level and position. The first one also receives an entity type.
	 */
	public static final RegistryObject<GlassBlock> AMBERBLOCK = BLOCKS.register("amber_block",
			() -> new GlassBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_)
					.m_60978_(.3F).m_60918_(SoundType.f_56744_).m_60955_()
					.m_60922_((state, level, pos, entity) -> {
						// Forwards all four arguments to the four-argument never and returns its
						// Boolean false. The three ModBlocks::never references that follow bind to
						// the three-argument overload, because Java picks the overload whose
						// parameter count fits each target.
						return never(state, level, pos, entity);
					}).m_60924_(ModBlocks::never)
					.m_60960_(ModBlocks::never).m_60971_(ModBlocks::never)));
	/**
	 * The six element iron blocks (water, fire, earth, air, dark, light) share Material.f_76279_,
	 * 5.0F and 6.0F, and SoundType.f_56743_, and differ only in registry path. ARKANEBREWER reuses
	 * this exact chain.
	 */
	public static final RegistryObject<BlockMod> WATERIRONBLOCK = BLOCKS.register("water_iron_block",
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	public static final RegistryObject<BlockMod> FIREIRONBLOCK = BLOCKS.register("fire_iron_block",
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	public static final RegistryObject<BlockMod> EARTHIRONBLOCK = BLOCKS.register("earth_iron_block",
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	public static final RegistryObject<BlockMod> AIRIRONBLOCK = BLOCKS.register("air_iron_block",
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	public static final RegistryObject<BlockMod> DARKIRONBLOCK = BLOCKS.register("dark_iron_block",
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	public static final RegistryObject<BlockMod> LIGHTIRONBLOCK = BLOCKS.register("light_iron_block",
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	

	/**
	 * EnderTulipBlock receives MobEffects.f_19613_ and 9 ahead of its properties. Its chain
	 * matches the sapling's except that it leaves out m_60977_.
	 */
	public static final RegistryObject<EnderTulipBlock> ENDERTULIP = BLOCKS.register("ender_tulip", () -> new EnderTulipBlock(
			MobEffects.f_19613_, 9, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
	/**
	 * RUNE_CRAFTER and GOLEM_CONTROLLER_BLOCK share Material.f_76278_, 2.0F and 3.0F, and
	 * SoundType.f_56742_. Only the block class and path tell them apart.
	 */
	public static final RegistryObject<RuneCrafterBlock> RUNE_CRAFTER = BLOCKS.register("rune_crafter", 
			() -> new RuneCrafterBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<GolemControllerBlock> GOLEM_CONTROLLER_BLOCK = BLOCKS.register("golem_controller_block", 
			() -> new GolemControllerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56742_)));
	
	
	//Traps
	public static final RegistryObject<AirTrapBlock> AIRTRAPBLOCK = BLOCKS.register("air_trap_block", 
			() -> new AirTrapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.5F, 3.5F).m_60918_(SoundType.f_56742_).m_60955_()));
	/**
	 * Both trap blocks use 3.5F twice, SoundType.f_56742_ and a trailing m_60955_; the chains are
	 * identical, so the classes carry all the difference.
	 */
	public static final RegistryObject<ExplosiveTrapBlock> EXPLOSIVETRAPBLOCK = BLOCKS.register("explosive_trap_block", 
			() -> new ExplosiveTrapBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.5F, 3.5F).m_60918_(SoundType.f_56742_).m_60955_()));


	//Amethyst
	public static final RegistryObject<AmethystBlock> DARK_AMETHYST_BLOCK = BLOCKS.register("dark_amethyst_block", 
			() -> new AmethystBlock(BlockBehaviour.Properties.m_60944_(Material.f_164531_, MaterialColor.f_76422_).m_60978_(1.5F).m_60918_(SoundType.f_154654_).m_60999_()));
	/**
	 * The plain and budding dark amethyst blocks share a chain that starts from m_60944_ with
	 * MaterialColor.f_76422_ and ends with m_60999_. Only the block class and path differ.
	 */
	public static final RegistryObject<BuddingDarkAmethystBlock> BUDDING_DARK_AMETHYST_BLOCK = BLOCKS.register("budding_dark_amethyst_block", 
			() -> new BuddingDarkAmethystBlock(BlockBehaviour.Properties.m_60944_(Material.f_164531_, MaterialColor.f_76422_).m_60978_(1.5F).m_60918_(SoundType.f_154654_).m_60999_()));
	/**
	 * This cluster is the template for the three buds below. Each bud copies its properties
	 * through m_60926_ and overrides only the sound and the m_60953_ function. The function here
	 * returns 5 for any state and ignores its argument.
	 */
	public static final RegistryObject<DarkAmethystClusterBlock> DARK_AMETHYST_CLUSTER = BLOCKS.register("dark_amethyst_cluster", 
			() -> new DarkAmethystClusterBlock(7, 3, BlockBehaviour.Properties.m_60939_(Material.f_164531_).m_60955_().m_60977_().m_60918_(SoundType.f_154655_).m_60978_(1.5F).m_60953_((state) -> {return 5;})));
	/**
	 * Like the stairs, this supplier calls DARK_AMETHYST_CLUSTER.get(), so the cluster must stay
	 * queued first. The integer pairs step down as 7/3, 5/3, 4/3 and 3/4, while the m_60953_
	 * constant falls 5, 4, 2, 1.
	 */
	public static final RegistryObject<DarkAmethystClusterBlock> DARK_LARGE_AMETHYST_BUD = BLOCKS.register("dark_large_amethyst_bud", 
			() -> new DarkAmethystClusterBlock(5, 3, BlockBehaviour.Properties.m_60926_(DARK_AMETHYST_CLUSTER.get()).m_60918_(SoundType.f_154657_).m_60953_((state) -> {return 4;})));
	public static final RegistryObject<DarkAmethystClusterBlock> DARK_MEDIUM_AMETHYST_BUD = BLOCKS.register("dark_medium_amethyst_bud", 
			() -> new DarkAmethystClusterBlock(4, 3, BlockBehaviour.Properties.m_60926_(DARK_AMETHYST_CLUSTER.get()).m_60918_(SoundType.f_154658_).m_60953_((state) -> {return 2;})));
	/**
	 * The smallest bud is the only one whose second integer differs from the cluster's: 4 instead
	 * of 3. Its m_60953_ function returns 1.
	 */
	public static final RegistryObject<DarkAmethystClusterBlock> DARK_SMALL_AMETHYST_BUD = BLOCKS.register("dark_small_amethyst_bud", 
			() -> new DarkAmethystClusterBlock(3, 4, BlockBehaviour.Properties.m_60926_(DARK_AMETHYST_CLUSTER.get()).m_60918_(SoundType.f_154656_).m_60953_((state) -> {return 1;})));

	
	
	
	//fluid blocks
	
	public static final RegistryObject<CustomLiquidBlock> PURIFIEDWATERBLOCK = BLOCKS.register("purified_water", 
			() -> new CustomLiquidBlock(ModFluids.PURIFIEDWATER, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100F).m_60993_()));
	/**
	 * Seven liquid blocks share Material.f_76305_, m_60910_, m_60978_(100F) and m_60993_,
	 * PURIFIEDWATERBLOCK above included. Each passes the matching ModFluids field and differs only
	 * in that argument and its path.
	 */
	public static final RegistryObject<CustomLiquidBlock> ENDERESSENCEBLOCK = BLOCKS.register("ender_essence", 
			() -> new CustomLiquidBlock(ModFluids.ENDERESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100F).m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> FIREESSENCEBLOCK = BLOCKS.register("fire_essence", 
			() -> new CustomLiquidBlock(ModFluids.FIREESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100F).m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> EARTHESSENCEBLOCK = BLOCKS.register("earth_essence", 
			() -> new CustomLiquidBlock(ModFluids.EARTHESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100F).m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> AIRESSENCEBLOCK = BLOCKS.register("air_essence", 
			() -> new CustomLiquidBlock(ModFluids.AIRESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100F).m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> LIGHTESSENCEBLOCK = BLOCKS.register("light_essence", 
			() -> new CustomLiquidBlock(ModFluids.LIGHTESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100F).m_60993_()));
	public static final RegistryObject<CustomLiquidBlock> DARKESSENCEBLOCK = BLOCKS.register("dark_essence", 
			() -> new CustomLiquidBlock(ModFluids.DARKESSENCE, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100F).m_60993_()));
	
			
	/**
	 * The jar uses Material.f_76275_, the amber block's material, with 1.0F and 3.0F and no sound
	 * override.
	 */
	public static final RegistryObject<EssenceJarBlock> ESSENCEJAR = BLOCKS.register("essence_jar", 
			() -> new EssenceJarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60913_(1.0F, 3.0F)));
	/**
	 * The essence pedestal, pedestal, void controller and fusion block share one chain:
	 * Material.f_76278_, m_60999_, 3.0F twice and m_60955_. The dark stone trap, the dungeon door
	 * and the oculus further down use the same chain.
	 */
	public static final RegistryObject<EssencePedestalBlock> ESSENCEPEDESTAL = BLOCKS.register("essence_pedestal",
			() -> new EssencePedestalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_()));
	public static final RegistryObject<PedestalBlock> PEDESTAL = BLOCKS.register("pedestal",
			() -> new PedestalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_()));
	public static final RegistryObject<VoidControllerBlock> VOIDCONTROLLER = BLOCKS.register("void_controller",
			() -> new VoidControllerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_()));
	public static final RegistryObject<FusionBlock> FUSION = BLOCKS.register("fusion_block",
			() -> new FusionBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_()));
	
	
	
	
	//Ores
	public static final RegistryObject<BlockMod> DARKESSENCEORE = BLOCKS.register("dark_essence_ore", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60953_((state) -> {return 5;})));
	
	/**
	 * Every ore uses Material.f_76278_, m_60999_ and 3.0F twice. Dark, fire and light ores add an
	 * m_60953_ function returning a constant (5, 12 and 12), while water, earth and air leave it
	 * out.
	 */
	public static final RegistryObject<BlockMod> WATERESSENCEORE = BLOCKS.register("water_essence_ore", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));
	
	public static final RegistryObject<BlockMod> FIREESSENCEORE = BLOCKS.register("fire_essence_ore", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60953_((state) -> {return 12;})));
	public static final RegistryObject<BlockMod> EARTHESSENCEORE = BLOCKS.register("earth_essence_ore", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));
	public static final RegistryObject<BlockMod> AIRESSENCEORE = BLOCKS.register("air_essence_ore", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));
	public static final RegistryObject<BlockMod> LIGHTESSENCEORE = BLOCKS.register("light_essence_ore", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60953_((state) -> {return 12;})));
	
	
	//Dark Dungeon
	
	public static final RegistryObject<BlockMod> DARKSTONE = BLOCKS.register("dark_stone", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));
	/**
	 * The four dark stone variants are identical apart from their paths. Only DARKSTONE serves as
	 * the property source for all four stairs below.
	 */
	public static final RegistryObject<BlockMod> DARKSTONEPOLISHED = BLOCKS.register("dark_stone_polished", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));
	public static final RegistryObject<BlockMod> DARKSTONECHISELED = BLOCKS.register("dark_stone_chiseled", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));
	public static final RegistryObject<BlockMod> DARKSTONEBRICKS = BLOCKS.register("dark_stone_bricks", 
			() -> new BlockMod(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));

	
	/**
	 * The slabs build their own chain, which adds SoundType.f_56742_ and leaves out the m_60999_
	 * call found on the full dark stone blocks. A change made on one side does not carry over to
	 * the other.
	 */
	public static final RegistryObject<SlabBlock> DARKSTONE_SLAB = BLOCKS.register("dark_stone_slab",
			() -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 3.0F).m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<SlabBlock> DARKSTONEPOLISHED_SLAB = BLOCKS.register("dark_stone_polished_slab",
			() -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 3.0F).m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<SlabBlock> DARKSTONECHISELED_SLAB = BLOCKS.register("dark_stone_chiseled_slab",
			() -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 3.0F).m_60918_(SoundType.f_56742_)));
	public static final RegistryObject<SlabBlock> DARKSTONEBRICKS_SLAB = BLOCKS.register("dark_stone_bricks_slab",
			() -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 3.0F).m_60918_(SoundType.f_56742_)));

	/**
	 * All four stairs take their properties from DARKSTONE.get(). The first argument comes from
	 * the matching block: DARKSTONE, DARKSTONEBRICKS, DARKSTONECHISELED or DARKSTONEPOLISHED. Those
	 * blocks are declared above, and these get() calls depend on that. The stair registry names
	 * use "darkstone_", while the slabs use "dark_stone_". Because names persist in saves,
	 * renaming a stair orphans copies already placed in existing worlds.
	 */
	public static final RegistryObject<StairBlock> DARKSTONE_STAIRS = BLOCKS.register("darkstone_stairs",
			() -> new StairBlock(DARKSTONE.get().m_49966_(), BlockBehaviour.Properties.m_60926_(DARKSTONE.get())));
	/**
	 * Takes its state from DARKSTONEBRICKS but its properties from DARKSTONE. Editing the bricks'
	 * own chain therefore changes the stairs' state source while leaving their properties as they
	 * are.
	 */
	public static final RegistryObject<StairBlock> DARKSTONE_BRICKS_STAIRS = BLOCKS.register("darkstone_bricks_stairs",
			() -> new StairBlock(DARKSTONEBRICKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(DARKSTONE.get())));
	public static final RegistryObject<StairBlock> DARKSTONE_CHISELED_STAIRS = BLOCKS.register("darkstone_chiseled_stairs",
			() -> new StairBlock(DARKSTONECHISELED.get().m_49966_(), BlockBehaviour.Properties.m_60926_(DARKSTONE.get())));
	public static final RegistryObject<StairBlock> DARKSTONE_POLISHED_STAIRS = BLOCKS.register("darkstone_polished_stairs",
			() -> new StairBlock(DARKSTONEPOLISHED.get().m_49966_(), BlockBehaviour.Properties.m_60926_(DARKSTONE.get())));


	/**
	 * The trap and the dungeon door reuse the pedestal chain unchanged, so any difference between
	 * them comes from their classes.
	 */
	public static final RegistryObject<DarkStoneBricksTrap> DARKSTONEBRICKSTRAP = BLOCKS.register("dark_stone_bricks_trap", 
			() -> new DarkStoneBricksTrap(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_()));
	public static final RegistryObject<DarkStoneDungeonDoor> DARKSTONEDUNGEONDOOR = BLOCKS.register("dark_stone_dungeon_door", 
			() -> new DarkStoneDungeonDoor(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_()));
	
	
	
	
	/**
	 * The brewer copies the element iron blocks' chain exactly: material, both values and sound.
	 */
	public static final RegistryObject<ArkaneBrewerBlock> ARKANEBREWER = BLOCKS.register("arkane_brewer", 
			() -> new ArkaneBrewerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_)));
	/**
	 * The oculus is the pedestal chain plus an m_60953_ function that returns 4 for any state.
	 */
	public static final RegistryObject<ArkaneOculusBlock> ARKANEOCULUS = BLOCKS.register("arkane_oculus", 
			() -> new ArkaneOculusBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_().m_60953_((state) -> {return 4;})));
	/**
	 * The transmuter and the ore generator use the ore chain without m_60955_ and without an
	 * m_60953_ function.
	 */
	public static final RegistryObject<ArkaneTransmuterBlock> TRANSMUTER = BLOCKS.register("transmuter",
			() -> new ArkaneTransmuterBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));
	public static final RegistryObject<OreGeneratorBlock> OREGENERATOR = BLOCKS.register("ore_generator",
			() -> new OreGeneratorBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)));

	
	
	//Souls
	public static final RegistryObject<WhiteSoul> WHITESOUL = BLOCKS.register("white_soul", 
			() -> new WhiteSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	/**
	 * All sixteen soul blocks, from WHITESOUL through BROWNSOUL, share Material.f_76272_, 1.0F
	 * twice, m_60955_, m_60910_ and an m_60953_ function that returns 10 for any state. Only the
	 * class from pelvitix.blocks.Souls and the path change.
	 */
	public static final RegistryObject<OrangeSoul> ORANGESOUL = BLOCKS.register("orange_soul", 
			() -> new OrangeSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<MagentaSoul> MAGENTASOUL = BLOCKS.register("magenta_soul", 
			() -> new MagentaSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<LightBlueSoul> LIGHTBLUESOUL = BLOCKS.register("light_blue_soul", 
			() -> new LightBlueSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<YellowSoul> YELLOWSOUL = BLOCKS.register("yellow_soul", 
			() -> new YellowSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<LimeSoul> LIMESOUL = BLOCKS.register("lime_soul", 
			() -> new LimeSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<PinkSoul> PINKSOUL = BLOCKS.register("pink_soul", 
			() -> new PinkSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<GraySoul> GRAYSOUL = BLOCKS.register("gray_soul", 
			() -> new GraySoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<LightGraySoul> LIGHTGRAYSOUL = BLOCKS.register("light_gray_soul", 
			() -> new LightGraySoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<CyanSoul> CYANSOUL = BLOCKS.register("cyan_soul", 
			() -> new CyanSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<PurpleSoul> PURPLESOUL = BLOCKS.register("purple_soul", 
			() -> new PurpleSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<BlueSoul> BLUESOUL = BLOCKS.register("blue_soul", 
			() -> new BlueSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<GreenSoul> GREENSOUL = BLOCKS.register("green_soul", 
			() -> new GreenSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<RedSoul> REDSOUL = BLOCKS.register("red_soul", 
			() -> new RedSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	public static final RegistryObject<BlackSoul> BLACKSOUL = BLOCKS.register("black_soul", 
			() -> new BlackSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));
	/**
	 * This is the last entry queued. Since registration follows insertion order, a block added
	 * after it would be built after every other block in this class.
	 */
	public static final RegistryObject<BrownSoul> BROWNSOUL = BLOCKS.register("brown_soul", 
			() -> new BrownSoul(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(1.0F, 1.0F).m_60955_().m_60910_().m_60953_((state) -> {return 10;})));


	/**
	 * Returns a boxed Boolean and takes an extra EntityType, which lets it fill the four-argument
	 * predicate slot. It ignores every argument, so a null entity type changes nothing. Being
	 * private, it is reached only through the lambda on the amber block.
	 */
	private static Boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
		return false;
	}


	/**
	 * Three-argument overload behind the three ModBlocks::never references on the amber block. It
	 * ignores its arguments and returns false every time.
	 */
	private static boolean never(BlockState state, BlockGetter level, BlockPos pos) {
	      return false;
	   }

}
