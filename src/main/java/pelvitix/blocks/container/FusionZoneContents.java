package pelvitix.blocks.container;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * One zone of the fusion block's slots (fuel or input), shared by the tile and its menu. Any
 * change calls onChanged, so the tile is marked changed; stillValid asks canPlayerAccess.
 */
public class FusionZoneContents implements Container {
	private final ItemStack[] stacks;
	private final Predicate<Player> canPlayerAccess;
	private final Runnable onChanged;

	private FusionZoneContents(int size, Predicate<Player> canPlayerAccess, Runnable onChanged) {
		this.stacks = new ItemStack[size];
		Arrays.fill(this.stacks, ItemStack.f_41583_);
		this.canPlayerAccess = canPlayerAccess;
		this.onChanged = onChanged;
	}

	public static FusionZoneContents createForTileEntity(int size, Predicate<Player> canPlayerAccess, Runnable onChanged) {
		return new FusionZoneContents(size, canPlayerAccess, onChanged);
	}

	/**
	 * Takes up to count items from the slot and returns them.
	 */
	public ItemStack decrStackSize(int index, int count) {
		return m_7407_(index, count);
	}

	/**
	 * Empty slots are left out. The number of slots never changes, whatever the tag holds.
	 */
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < stacks.length; i++) {
			if (!stacks[i].m_41619_()) {
				tag.m_128365_("Slot" + i, stacks[i].m_41739_(new CompoundTag()));
			}
		}
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		for (int i = 0; i < stacks.length; i++) {
			String key = "Slot" + i;
			stacks[i] = tag.m_128441_(key) ? ItemStack.m_41712_(tag.m_128469_(key)) : ItemStack.f_41583_;
		}
	}

	@Override
	public int m_6643_() {
		return stacks.length;
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack stack : stacks) {
			if (!stack.m_41619_()) return false;
		}
		return true;
	}

	@Override
	public ItemStack m_8020_(int index) {
		return stacks[index];
	}

	@Override
	public ItemStack m_7407_(int index, int count) {
		if (stacks[index].m_41619_() || count <= 0) return ItemStack.f_41583_;
		ItemStack taken = stacks[index].m_41620_(count);
		m_6596_();
		return taken;
	}

	@Override
	public ItemStack m_8016_(int index) {
		ItemStack stack = stacks[index];
		stacks[index] = ItemStack.f_41583_;
		return stack;
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		stacks[index] = stack;
		m_6596_();
	}

	@Override
	public void m_6596_() {
		onChanged.run();
	}

	@Override
	public boolean m_6542_(Player player) {
		return canPlayerAccess.test(player);
	}

	@Override
	public void m_6211_() {
		Arrays.fill(stacks, ItemStack.f_41583_);
		m_6596_();
	}
}
