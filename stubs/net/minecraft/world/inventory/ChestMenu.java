// Stand-in for Minecraft's ChestMenu (host, not rebuilt): the chest's slots above the player's, for the console's clicks.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    public ChestMenu(int id, Inventory inventory, Container container) {
        // Menu type is null here; Minecraft's ChestMenu always gets a generic chest menu type.
        super(null, id);
        this.container = container;
        for (int i = 0; i < container.m_6643_(); i++) m_38897_(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        for (int i = 9; i < 36; i++) m_38897_(new Slot(inventory, i, 8 + i % 9 * 18, 103 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) m_38897_(new Slot(inventory, i, 8 + i * 18, 161));
    }

    @Override public boolean m_6875_(Player player) { return container.m_6542_(player); }
}
