package pelvitix.blocks.container;

import pelvitix.items.ItemRune;
import pelvitix.items.ModItems;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu slots 0-3 are the crafter's (0 fuel, 1 blank runes, 2 rune template, 3 work piece or
 * result), 4-12 the hotbar and 13-39 the rest of the player's inventory.
 */
public class ContainerRuneCrafter extends AbstractContainerMenu {

	private final Container items;

	public ContainerRuneCrafter(int id, Container items, Inventory playerInventory) {
		super(ModContainer.RUNE_CRAFTER_CONTAINER, id);
		this.items = items;
		this.m_38897_(new Slot(items, 0, 26, 68));
		this.m_38897_(new Slot(items, 1, 62, 68));
		// Only a rune may serve as the template.
		this.m_38897_(new Slot(items, 2, 98, 40) {
			public boolean m_5857_(ItemStack stack) {
				return stack.m_41720_() instanceof ItemRune;
			}
		});
		// The result slot is filled by the crafter alone.
		this.m_38897_(new Slot(items, 3, 134, 68) {
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		});
		for (int x = 0; x < 9; x++) {
			this.m_38897_(new Slot(playerInventory, x, 8 + 18 * x, 183));
		}
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				this.m_38897_(new Slot(playerInventory, 9 + y * 9 + x, 8 + x * 18, 125 + y * 18));
			}
		}
	}

	/**
	 * The client's copy works on an empty four-slot container; the server fills it in.
	 */
	public ContainerRuneCrafter(int id, Inventory playerInventory, FriendlyByteBuf buf) {
		this(id, new SimpleContainer(4), playerInventory);
	}

	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Crafter slots go to the player. From the player, blank runes go to slot 1, runes to the
	 * template slot and anything else to the fuel slot.
	 */
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_()) {
			return ItemStack.f_41583_;
		}
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		int size = this.items.m_6643_();
		int target = stack.m_150930_(ModItems.BLANKRUNE.get()) ? 1 : stack.m_41720_() instanceof ItemRune ? 2 : 0;
		boolean moved = index < size ? this.m_38903_(stack, size, this.f_38839_.size(), true) : this.m_38903_(stack, target, target + 1, false);
		if (!moved) {
			return ItemStack.f_41583_;
		}
		if (stack.m_41619_()) {
			slot.m_5852_(ItemStack.f_41583_);
		} else {
			slot.m_6654_();
		}
		return copy;
	}
}
