package pelvitix.blocks.container;

import pelvitix.blocks.tile.TileFusion;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu slot 0 is the fuel slot, 1 the input slot, 2-28 the player's main inventory and 29-37 the
 * hotbar. The six FusionStateData values are synced as data slots.
 */
public class ContainerFusion extends AbstractContainerMenu {
	private static final int FUSION_SLOTS = TileFusion.FUEL_SLOTS_COUNT + TileFusion.INPUT_SLOTS_COUNT;

	private final FusionZoneContents inputZoneContents;
	private final FusionZoneContents fuelZoneContents;
	private final FusionStateData fusionStateData;

	public static ContainerFusion createContainerServerSide(int windowID, Inventory playerInventory, FusionZoneContents inputZoneContents,
			FusionZoneContents fuelZoneContents, FusionStateData fusionStateData) {
		return new ContainerFusion(windowID, playerInventory, inputZoneContents, fuelZoneContents, fusionStateData);
	}

	/**
	 * The buffer is never read; the client's zones start empty and the server fills them in.
	 */
	public static ContainerFusion createContainerClientSide(int windowID, Inventory playerInventory, FriendlyByteBuf extraData) {
		FusionZoneContents input = FusionZoneContents.createForTileEntity(TileFusion.INPUT_SLOTS_COUNT, player -> true, () -> {});
		FusionZoneContents fuel = FusionZoneContents.createForTileEntity(TileFusion.FUEL_SLOTS_COUNT, player -> true, () -> {});
		return new ContainerFusion(windowID, playerInventory, input, fuel, new FusionStateData());
	}

	private ContainerFusion(int windowID, Inventory playerInventory, FusionZoneContents inputZoneContents,
			FusionZoneContents fuelZoneContents, FusionStateData fusionStateData) {
		super(ModContainer.INVENTORYFUSION, windowID);
		this.inputZoneContents = inputZoneContents;
		this.fuelZoneContents = fuelZoneContents;
		this.fusionStateData = fusionStateData;
		this.m_38884_(fusionStateData);

		this.m_38897_(new Slot(fuelZoneContents, 0, 56, 53) {
			public boolean m_5857_(ItemStack stack) {
				return TileFusion.isItemValidForFuelSlot(stack);
			}
		});
		this.m_38897_(new Slot(inputZoneContents, 0, 56, 17) {
			public boolean m_5857_(ItemStack stack) {
				return TileFusion.isItemValidForInputSlot(stack);
			}
		});
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				this.m_38897_(new Slot(playerInventory, 9 + y * 9 + x, 8 + x * 18, 84 + y * 18));
			}
		}
		for (int x = 0; x < 9; x++) {
			this.m_38897_(new Slot(playerInventory, x, 8 + x * 18, 142));
		}
	}

	public boolean m_6875_(Player player) {
		return fuelZoneContents.m_6542_(player) && inputZoneContents.m_6542_(player);
	}

	/**
	 * Fusion slots go to the player. From the player, a fuel goes to the fuel slot and anything
	 * a fusion recipe names to the input slot; other items stay.
	 */
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_()) {
			return ItemStack.f_41583_;
		}
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		boolean moved;
		if (index < FUSION_SLOTS) {
			moved = this.m_38903_(stack, FUSION_SLOTS, this.f_38839_.size(), true);
		} else if (TileFusion.getItemBurnTime(player.f_19853_, stack) > 0) {
			moved = this.m_38903_(stack, 0, 1, false);
		} else if (!TileFusion.getSmeltingResultForItem(player.f_19853_, stack).isEmpty()) {
			moved = this.m_38903_(stack, 1, 2, false);
		} else {
			moved = false;
		}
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

	/**
	 * 0 to 1: how far the current input has cooked.
	 */
	public double fractionOfCookTimeComplete() {
		if (fusionStateData.cookTimeForCompletion == 0) return 0;
		return Math.min(1.0, (double) fusionStateData.cookTimeElapsed / fusionStateData.cookTimeForCompletion);
	}

	/**
	 * 0 to 1: how much of the burning fuel is left.
	 */
	public double fractionOfFuelRemaining(int fuelSlot) {
		if (fusionStateData.burnTimeInitialValues[fuelSlot] <= 0) return 0;
		return Math.min(1.0, (double) fusionStateData.burnTimeRemainings[fuelSlot] / fusionStateData.burnTimeInitialValues[fuelSlot]);
	}

	/**
	 * 0 to 1: how full the tank is.
	 */
	public double fractionOfTankFilled() {
		if (fusionStateData.tankCapacity == 0) return 0;
		return (double) fusionStateData.fluidintank / fusionStateData.tankCapacity;
	}
}
