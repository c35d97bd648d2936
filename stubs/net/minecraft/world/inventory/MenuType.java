// Stand-in for Minecraft's MenuType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;

public class MenuType<T extends AbstractContainerMenu> extends net.minecraftforge.registries.ForgeRegistryEntry<MenuType<?>> implements IForgeMenuType<T> {
    private final IForgeMenuType.Factory<T> factory;

    public MenuType(IForgeMenuType.Factory<T> factory) { this.factory = factory; }

    /** Forge: the client's copy of the menu, built from the extra data the server wrote. */
    @Override
    public T create(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
        return factory.create(windowId, inventory, extraData);
    }
}
