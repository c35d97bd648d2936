/*
 * Holds the mod's four MenuType instances, each built once at class load by IForgeMenuType.create
 * with a factory that turns a window id, player inventory and extra data into the matching
 * container. register runs on the mod event bus, names each type in the arkanemagicka namespace
 * and adds it to the registry supplied by the event.
 */
package pelvitix.blocks.container;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD, modid = "arkanemagicka")
public class ModContainer {

	public static final MenuType<ContainerFusion> INVENTORYFUSION = IForgeMenuType.create(ContainerFusion::createContainerClientSide);
	
	public static final MenuType<GolemInventoryContainer> GOLEM_CONTAINER2 = IForgeMenuType.create((windowId, inv, data) -> new GolemInventoryContainer(windowId, inv, data));
	
	public static final MenuType<ContainerWand> WAND_CONTAINER = IForgeMenuType.create((windowId, inv, data) -> new ContainerWand(windowId, inv, data));
	
	public static final MenuType<ContainerRuneCrafter> RUNE_CRAFTER_CONTAINER = IForgeMenuType.create((windowId, inv, data) -> new ContainerRuneCrafter(windowId, inv, data));
	
	@SubscribeEvent
	public static void register(RegistryEvent.Register<MenuType<?>> event) {
		IForgeRegistry<MenuType<?>> r = event.getRegistry();
		// Each type is named before it is passed to register, because the registry stores the
		// entry under that name.
		r.register(ModContainer.INVENTORYFUSION.setRegistryName("arkanemagicka", "fusion_gui"));

		r.register(ModContainer.GOLEM_CONTAINER2.setRegistryName("arkanemagicka", "golem_gui"));
		
		r.register(ModContainer.WAND_CONTAINER.setRegistryName("arkanemagicka", "wand_gui"));
		
		r.register(ModContainer.RUNE_CRAFTER_CONTAINER.setRegistryName("arkanemagicka", "rune_crafter_gui"));
		
		
	}
	
	/**
	 * Sets the registry name from a single string and returns the same instance, whereas register
	 * names each type from a separate namespace and path.
	 */
	public static MenuType registerContainer(MenuType cont, String s) {
		cont.setRegistryName(s);
		return cont;
	}
}
