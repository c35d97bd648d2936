/*
 * Declares one BlockEntityType per mod block in a Forge DeferredRegister under the arkanemagicka
 * namespace, each held as a RegistryObject that the matching Tile class reads in its constructor.
 * Every entry pairs a Tile constructor reference with a single ModBlocks entry. Nothing is built
 * when the class loads: each supplier runs only when the register fires, so the ModBlocks entries
 * must already be registered by then. Calling get() on a field before registration fails, so no
 * Tile here can be constructed earlier.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.ModBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModTileEntity {
    /**
     * Each string id below becomes the saved type id of its block entities, so renaming one stops
     * entities already stored under the old id from matching on load.
     */
    public static final DeferredRegister<BlockEntityType<?>> TILE = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "arkanemagicka");

    /**
     * Each supplier passes the Tile constructor reference and a one-element Block array holding
     * the ModBlocks entry of the same role, then null to the trailing call; every field repeats
     * this shape.
     */
    public static final RegistryObject<BlockEntityType<TileEssenceJar>> ESSENCEJAR = TILE.register("essence_jar_tile",
            () -> BlockEntityType.Builder.m_155273_(TileEssenceJar::new, new Block[]{ModBlocks.ESSENCEJAR.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileEssencePedestal>> ESSENCEPEDESTAL = TILE.register("essence_pedestal_tile",
            () -> BlockEntityType.Builder.m_155273_(TileEssencePedestal::new, new Block[]{ModBlocks.ESSENCEPEDESTAL.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TilePedestal>> PEDESTAL = TILE.register("pedestal_tile",
            () -> BlockEntityType.Builder.m_155273_(TilePedestal::new, new Block[]{ModBlocks.PEDESTAL.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileVoidController>> VOIDCONTROLLER = TILE.register("void_controller_tile",
            () -> BlockEntityType.Builder.m_155273_(TileVoidController::new, new Block[]{ModBlocks.VOIDCONTROLLER.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileFusion>> FUSION = TILE.register("fusion_tile",
            () -> BlockEntityType.Builder.m_155273_(TileFusion::new, new Block[]{ModBlocks.FUSION.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileArkaneTransmuter>> TRANSMUTER = TILE.register("transmuter_tile",
            () -> BlockEntityType.Builder.m_155273_(TileArkaneTransmuter::new, new Block[]{ModBlocks.TRANSMUTER.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileOreGenerator>> OREGENERATOR = TILE.register("ore_generator_tile",
            () -> BlockEntityType.Builder.m_155273_(TileOreGenerator::new, new Block[]{ModBlocks.OREGENERATOR.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileArkaneOculus>> ARKANEOCULUS = TILE.register("arkane_oculus_tile",
            () -> BlockEntityType.Builder.m_155273_(TileArkaneOculus::new, new Block[]{ModBlocks.ARKANEOCULUS.get()}).m_58966_(null));

    /**
     * From here on the ids drop the _tile suffix used above, and this one reads
     * dark_stone_bricks_trap while the field says BRICK; lookups by id must use the string exactly
     * as written.
     */
    public static final RegistryObject<BlockEntityType<TileDarkStoneBricksTrap>> DARKSTONEBRICKTRAP = TILE.register("dark_stone_bricks_trap",
            () -> BlockEntityType.Builder.m_155273_(TileDarkStoneBricksTrap::new, new Block[]{ModBlocks.DARKSTONEBRICKSTRAP.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileDarkStoneDungeonDoor>> DARKSTONEDUNGEONDOOR = TILE.register("dark_stone_dungeon_door",
            () -> BlockEntityType.Builder.m_155273_(TileDarkStoneDungeonDoor::new, new Block[]{ModBlocks.DARKSTONEDUNGEONDOOR.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileAirTrapBlock>> AIRTRAP = TILE.register("air_trap_block",
            () -> BlockEntityType.Builder.m_155273_(TileAirTrapBlock::new, new Block[]{ModBlocks.AIRTRAPBLOCK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileExplosiveTrapBlock>> EXPLOSIVETRAP = TILE.register("explosive_trap_block",
            () -> BlockEntityType.Builder.m_155273_(TileExplosiveTrapBlock::new, new Block[]{ModBlocks.EXPLOSIVETRAPBLOCK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileArkaneBrewer>> ARKANEBREWER = TILE.register("arkane_brewer",
            () -> BlockEntityType.Builder.m_155273_(TileArkaneBrewer::new, new Block[]{ModBlocks.ARKANEBREWER.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileRuneCrafter>> RUNECRAFTER = TILE.register("rune_crafter",
            () -> BlockEntityType.Builder.m_155273_(TileRuneCrafter::new, new Block[]{ModBlocks.RUNE_CRAFTER.get()}).m_58966_(null));

    /**
     * A new type needs a field like this, a matching ModBlocks entry, and a Tile constructor
     * taking BlockPos and BlockState.
     */
    public static final RegistryObject<BlockEntityType<TileGolemControllerBlock>> GOLEMCONTROLLER = TILE.register("golem_controller_block",
            () -> BlockEntityType.Builder.m_155273_(TileGolemControllerBlock::new, new Block[]{ModBlocks.GOLEM_CONTROLLER_BLOCK.get()}).m_58966_(null));

}
