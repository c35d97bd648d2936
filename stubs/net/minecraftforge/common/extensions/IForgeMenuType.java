// Stand-in for Forge's IForgeMenuType (host, not rebuilt): only what this mod calls.
package net.minecraftforge.common.extensions;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType<T extends AbstractContainerMenu> {
    /** Forge's IContainerFactory: builds a menu from the window id, the player's inventory and the extra data. */
    @FunctionalInterface
    interface Factory<T extends AbstractContainerMenu> {
        T create(int windowId, Inventory inventory, FriendlyByteBuf data);
    }

    static <T extends AbstractContainerMenu> MenuType<T> create(Factory<T> factory) { return new MenuType<>(factory); }

    T create(int windowId, Inventory inventory, FriendlyByteBuf extraData);
}
