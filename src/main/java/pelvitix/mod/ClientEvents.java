/*
 * Sets up client-side rendering and screens for the arkanemagicka mod. registerRender pairs block
 * entity types with renderer factories, gives blocks and fluids their render layers, and adds the
 * "spell" item property to the wand items. registerRenderersLayers attaches GeckoLib armor
 * renderers, and registerMenuScreen binds menu types to their screens. registerRender and
 * registerMenuScreen carry no @SubscribeEvent, so they run only when a caller invokes them, and
 * since they call get() on registry objects, that call must come after those objects are
 * registered. The static clientTicks field is written by onRenderLast and read through
 * getClientTicks.
 */
package pelvitix.mod;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ContainerScreenFusion;
import pelvitix.blocks.container.ContainerScreenRuneCrafter;
import pelvitix.blocks.container.ContainerScreenWand;
import pelvitix.blocks.container.GolemInventoryScreen;
import pelvitix.blocks.container.ModContainer;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.items.ItemWand;
import pelvitix.items.ModItems;
import pelvitix.items.armor.AirMagicArmorItem;
import pelvitix.items.armor.DarkMagicArmorItem;
import pelvitix.items.armor.EarthMagicArmorItem;
import pelvitix.items.armor.FireMagicArmorItem;
import pelvitix.items.armor.LightMagicArmorItem;
import pelvitix.items.armor.WaterMagicArmorItem;
import pelvitix.items.render.AirMagicArmorItemRender;
import pelvitix.items.render.DarkMagicArmorItemRender;
import pelvitix.items.render.EarthMagicArmorItemRender;
import pelvitix.items.render.FireMagicArmorItemRender;
import pelvitix.items.render.LightMagicArmorItemRender;
import pelvitix.items.render.WaterMagicArmorItemRender;
import pelvitix.render.tiles.RenderArkaneBrewer;
import pelvitix.render.tiles.RenderDarkStoneBricksTrap;
import pelvitix.render.tiles.RenderDarkStoneDungeonDoor;
import pelvitix.render.tiles.RenderRuneCrafter;
import pelvitix.render.tiles.RenderTileArkaneOculus;
import pelvitix.render.tiles.RenderTileEssenceJar;
import pelvitix.render.tiles.RenderTileEssencePedestal;
import pelvitix.render.tiles.RenderTilePedestal;
import pelvitix.render.tiles.RenderVoidController;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "arkanemagicka", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
    @OnlyIn(Dist.CLIENT)
    static MultiBufferSource.BufferSource DELAYED_RENDER = null;
    /**
     * Each m_173590_ call below pairs one block entity type with a factory lambda that builds a
     * new renderer from the context trd. A type left out of this list gets no renderer from this
     * method.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRender(){
        BlockEntityRenderers.m_173590_(ModTileEntity.ESSENCEJAR.get(), trd -> new RenderTileEssenceJar(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.ESSENCEPEDESTAL.get(), trd -> new RenderTileEssencePedestal(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.PEDESTAL.get(), trd -> new RenderTilePedestal(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.VOIDCONTROLLER.get(), trd -> new RenderVoidController(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.ARKANEOCULUS.get(), trd -> new RenderTileArkaneOculus(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.DARKSTONEBRICKTRAP.get(), trd -> new RenderDarkStoneBricksTrap(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.DARKSTONEDUNGEONDOOR.get(), trd -> new RenderDarkStoneDungeonDoor(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.ARKANEBREWER.get(), trd -> new RenderArkaneBrewer(trd));
        BlockEntityRenderers.m_173590_(ModTileEntity.RUNECRAFTER.get(), trd -> new RenderRuneCrafter(trd));
        // The blocks in this run all share the m_110457_ render type. The traps, amber and fluids
        // below use m_110466_, and the sapling and tulip use m_110463_. A block missing from every
        // line keeps the default layer.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARKANEBREWER.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.RUNE_CRAFTER.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARKSTONEBRICKSTRAP.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.PEDESTAL.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.VOIDCONTROLLER.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARKANEOCULUS.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ESSENCEPEDESTAL.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARK_AMETHYST_CLUSTER.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARK_LARGE_AMETHYST_BUD.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARK_MEDIUM_AMETHYST_BUD.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DARK_SMALL_AMETHYST_BUD.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.AIRTRAPBLOCK.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.EXPLOSIVETRAPBLOCK.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ANCIENT_SAPLING.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ENDERTULIP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.AMBERBLOCK.get(), RenderType.m_110466_());
        // Each fluid is set twice, once for its still form and once for its _FLOW form, both with
        // m_110466_, so still and flowing blocks of one fluid draw in the same layer. A new fluid
        // needs both lines.
        ItemBlockRenderTypes.setRenderLayer(ModFluids.PURIFIEDWATER.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.PURIFIEDWATER_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.LIGHTESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.LIGHTESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.FIREESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.FIREESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.ENDERESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.ENDERESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.EARTHESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.EARTHESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.DARKESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.DARKESSENCE_FLOW.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.AIRESSENCE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModFluids.AIRESSENCE_FLOW.get(), RenderType.m_110466_());

        // the "spell" property lets the wand models switch by the selected spell
        ItemProperties.register(ModItems.WATER_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        // The same registration repeats for all twelve wand items under the one
        // arkanemagicka:spell id. Each lambda ignores level, entity and the int argument and
        // returns ItemWand.getSpellId of the stack. A new wand needs its own line, or its model
        // never sees the property.
        ItemProperties.register(ModItems.DARK_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.LIGHT_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.EARTH_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.AIR_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.FIRE_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_WATER_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_FIRE_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_EARTH_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_AIR_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_DARK_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
        ItemProperties.register(ModItems.ENDER_LIGHT_IRON_WAND.get(), new ResourceLocation("arkanemagicka", "spell"),
                (item, level, entity, i) -> ItemWand.getSpellId(item));
    }

    /**
     * Runs when EntityRenderersEvent.AddLayers is posted. The event object itself is never read;
     * it only sets when the armor renderers get registered.
     */
    @SubscribeEvent
    public static void registerRenderersLayers(EntityRenderersEvent.AddLayers event) {
        // Renderers are keyed by armor item class, so the single instance made here serves every
        // item of that class. Each of the six element armor classes gets its own renderer.
        GeoArmorRenderer.registerArmorRenderer(WaterMagicArmorItem.class, new WaterMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(FireMagicArmorItem.class, new FireMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(DarkMagicArmorItem.class, new DarkMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(LightMagicArmorItem.class, new LightMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(AirMagicArmorItem.class, new AirMagicArmorItemRender());
        GeoArmorRenderer.registerArmorRenderer(EarthMagicArmorItem.class, new EarthMagicArmorItemRender());
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerMenuScreen(){
        // Each m_96206_ call pairs a menu type from ModContainer with a constructor reference for
        // its screen. The golem screen is bound to GOLEM_CONTAINER2.
        MenuScreens.m_96206_(ModContainer.INVENTORYFUSION, ContainerScreenFusion::new);
        MenuScreens.m_96206_(ModContainer.WAND_CONTAINER, ContainerScreenWand::new);
        MenuScreens.m_96206_(ModContainer.GOLEM_CONTAINER2, GolemInventoryScreen::new);
        MenuScreens.m_96206_(ModContainer.RUNE_CRAFTER_CONTAINER, ContainerScreenRuneCrafter::new);
    }
    /**
     * This is a running float sum of the partial ticks added by onRenderLast, not a count of whole
     * ticks, and nothing here resets it.
     */
    @OnlyIn(Dist.CLIENT)
    static float clientTicks = 0;
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onRenderLast(RenderLevelLastEvent event) {
        clientTicks += event.getPartialTick();
    }
    @OnlyIn(Dist.CLIENT)
    public static float getClientTicks(){
        return clientTicks;
    }
}
