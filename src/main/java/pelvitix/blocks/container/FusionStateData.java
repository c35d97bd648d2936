/*
 * Holds six int values for a fusion machine's menu in public fields and exposes them through
 * ContainerData by index. Index 0 is cook time elapsed, 1 is cook time for completion, 2 is tank
 * capacity and 3 is fluid in tank. Index 4 is the first burnTimeInitialValues entry and 5 is the
 * first burnTimeRemainings entry. m_6413_ and m_8050_ share this index map and both check the
 * index first through validateIndex. putIntoNBT and readFromNBT save and restore the same fields
 * under matching string keys.
 */
package pelvitix.blocks.container;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.ContainerData;

public class FusionStateData implements ContainerData 
{

	/**
	 * The index map gives each burn-time array exactly one index (4 and 5), and m_6499_ stays 6
	 * whatever this is set to.
	 */
	public static final int FUEL_SLOTS_COUNT = 1; // must be 1 or greater.

	public int cookTimeElapsed;
	public int cookTimeForCompletion;
	public int tankCapacity;
	public int fluidintank;
	public int [ ] burnTimeInitialValues = new int[FUEL_SLOTS_COUNT];
	public int [ ] burnTimeRemainings = new int [FUEL_SLOTS_COUNT];


	public void putIntoNBT(CompoundTag nbtTagCompound) {
		nbtTagCompound.m_128405_("CookTimeElapsed", this.cookTimeElapsed);
		nbtTagCompound.m_128405_("CookTimeForCompletion", this.cookTimeForCompletion);
		nbtTagCompound.m_128385_("burnTimeRemainings", this.burnTimeRemainings);
		nbtTagCompound.m_128385_("burnTimeInitial", this.burnTimeInitialValues);
		nbtTagCompound.m_128405_("tankCapacity", this.tankCapacity);
		nbtTagCompound.m_128405_("fluidintank", this.fluidintank);
	}

	public void readFromNBT(CompoundTag nbtTagCompound) {
		this.cookTimeElapsed = nbtTagCompound.m_128451_("CookTimeElapsed");
		this.cookTimeForCompletion = nbtTagCompound.m_128451_("CookTimeForCompletion");
		this.tankCapacity = nbtTagCompound.m_128451_("tankCapacity");
		this.fluidintank = nbtTagCompound.m_128451_("fluidintank");
		// Arrays.copyOf resizes whatever array is stored to FUEL_SLOTS_COUNT, padding with zeros
		// or dropping extras, so the index map never reads past the end.
		this.burnTimeRemainings = Arrays.copyOf(nbtTagCompound.m_128465_("burnTimeRemainings"), FUEL_SLOTS_COUNT);
		this.burnTimeInitialValues = Arrays.copyOf(nbtTagCompound.m_128465_("burnTimeInitial"), FUEL_SLOTS_COUNT);
	}

	private final int COOKTIME_INDEX = 0;
	private final int COOKTIME_FOR_COMPLETION_INDEX = 1;
	private final int BURNTIME_INITIAL_VALUE_INDEX = 4;
	private final int TANK_CAPACITY_INDEX = 2;
	private final int FLUID_IN_TANK_INDEX = 3;
	private final int BURNTIME_REMAINING_INDEX = 5;
	private final int END_OF_DATA_INDEX_PLUS_ONE = 6;

	@Override
	public int m_6413_(int index) {
		validateIndex(index);
		if (index == COOKTIME_INDEX) 
		{
			return cookTimeElapsed;
		} 
		else if (index == COOKTIME_FOR_COMPLETION_INDEX) 
		{
			return cookTimeForCompletion;
		}
		else if (index == TANK_CAPACITY_INDEX) 
		{
			return tankCapacity;
		}
		else if (index == FLUID_IN_TANK_INDEX) 
		{
			return fluidintank;
		}
		else if (index >= BURNTIME_INITIAL_VALUE_INDEX && index < BURNTIME_REMAINING_INDEX) {
			return burnTimeInitialValues[index - BURNTIME_INITIAL_VALUE_INDEX];
		} 
		else { // must be one of the BURNTIME_REMAINING_INDEX values
			// After validateIndex, only index 5 reaches here, reading burnTimeRemainings[5 - 5],
			// which is entry 0.
			return burnTimeRemainings[index - BURNTIME_REMAINING_INDEX];
		}
	}


	@Override
	public void m_8050_(int index, int value) {
		validateIndex(index);
		if (index == COOKTIME_INDEX) 
		{
			this.cookTimeElapsed = value;
		} 
		else if (index == COOKTIME_FOR_COMPLETION_INDEX) 
		{
			this.cookTimeForCompletion = value;
		} 
		else if (index == TANK_CAPACITY_INDEX) 
		{
			this.tankCapacity =value;
		} 
		else if (index == FLUID_IN_TANK_INDEX) 
		{
			this.fluidintank =value;
		} 
		else if (index >= BURNTIME_INITIAL_VALUE_INDEX && index < BURNTIME_REMAINING_INDEX) 
		{
			burnTimeInitialValues[index - BURNTIME_INITIAL_VALUE_INDEX] = value;
		} 
		else 
		{ // index must be one of the BURNTIME_REMAINING INDEX VALUES
			burnTimeRemainings[index - BURNTIME_REMAINING_INDEX] = value;
		}
	}

	@Override
	public int m_6499_() {
		return END_OF_DATA_INDEX_PLUS_ONE;
	}


	/**
	 * Throws for anything outside 0 to 5, for example -1 or 6, before either accessor touches the
	 * fields or arrays.
	 */
	private void validateIndex(int index) throws IndexOutOfBoundsException {
		if (index < 0 || index >= this.m_6499_()) {
			throw new IndexOutOfBoundsException("Index out of bounds:" + index);
		}
	}

}
