// Stand-in for Minecraft's ChestBlockEntity (host, not rebuilt): a 27-slot container.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends ContainerBlockEntity implements MenuProvider {
    /**
     * No loot table or opener count here, unlike Minecraft's chest block entity.
     */
    public ChestBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.CHEST, pos, state, 27); }

    @Override public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) { return new ChestMenu(id, inventory, this); }
    @Override public Component m_5446_() { return new TranslatableComponent("container.chest"); }
}
