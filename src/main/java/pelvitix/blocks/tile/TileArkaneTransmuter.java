/*
 * Turns the item entities lying in the block space directly above this block into a recipe output,
 * but only when a flat ring of blocks at that same height surrounds it. tick collects those
 * entities, copies their stacks into a list and passes it to getResultForItem. That method looks
 * up a TransmuterRecipe, checks that the block above matches the recipe's fluid, and checks that
 * either structure orientation reaches the recipe's level. On success tick discards every
 * collected entity, replaces the block above and spawns the result there. The two structure
 * methods read the world on every call, so a level is never cached.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.ModBlocks;
import pelvitix.recipes.TransmuterRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fluids.FluidStack;

public class TileArkaneTransmuter extends BlockEntity {
	public TileArkaneTransmuter(BlockPos pos, BlockState state) {
		super(ModTileEntity.TRANSMUTER.get(), pos, state);

	}

	/**
	 * Runs the whole pipeline on each tick, but only when at least one orientation has a complete
	 * outer ring and a recognised inner tier. A level of 0 in both skips all work, including the
	 * entity scan.
	 */
	public static void tick(Level world, BlockPos pos, BlockState state, TileArkaneTransmuter tiletrans) {
        if(tiletrans.getStructureLevelNorth() > 0 || tiletrans.getStructureLevelEast() > 0) {
        
        // The box is the single block space at pos shifted up by one. It is also where the recipe
        // fluid must sit and where the result is spawned.
        List<ItemEntity> items=world.m_45976_(ItemEntity.class, new AABB(new BlockPos(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_())));

        List<ItemStack> contents=new ArrayList();

            for(ItemEntity item:items) {
                
                // The inner loop runs m_41613_() times per entity and adds one entry per pass,
                // each made by m_41777_ and set with m_41764_(1). The recipe lookup therefore
                // receives a flat list whose length is the sum of those counts: entities reporting
                // 3 and 2 give five entries, in the order the query returned them.
                for(int i = 0; i < item.m_32055_().m_41613_(); i++) {
                    
                ItemStack stack = item.m_32055_().m_41777_();
                stack.m_41764_(1);      
                contents.add(stack);
                }

            } 

            // getResultForItem runs both structure checks again, so a recipe needing level 2
            // passes only when one orientation reports 2 or more.
            ItemStack it = 	tiletrans.getResultForItem(world,contents,pos);
            
            
            // Every failure path in getResultForItem returns the f_41583_ constant itself, so this
            // reference comparison detects those returns.
            if(it!=ItemStack.f_41583_) {
            	// Discards every entity found in the box, so entities the matched recipe did not
            	// use are removed as well.
            	for(int i=0;i<items.size();i++) {
            		items.get(i).m_142687_(Entity.RemovalReason.DISCARDED);
            		
            		}
            	// Sets the block above, which the fluid check just matched, to the default state
            	// of Blocks.f_50016_.
            	world.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50016_.m_49966_());

            	// Spawns the result centred on the block above: +0.5 on x and z puts it in the
            	// middle of the column, and y+1 puts it at the base of that space.
            	world.m_7967_(new ItemEntity(world, pos.m_123341_() +0.5, pos.m_123342_() +1, pos.m_123343_() +0.5, it));

            }
            
            
		}
	}
	/**
	 * Checks the pattern whose long axis runs along x. Sixteen positions in the layer one above
	 * pos, reaching 3 blocks out on x and 2 on z, must each hold the DARKSTONE default state. Six
	 * inner positions, at (±1,±1) and (±2,0), then pick the tier.
	 */
	public int getStructureLevelNorth() {
		
		//Outer 
		// Top Part
	
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			// Any outer mismatch returns 0 at once, before the tiers are looked at.
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()+2))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()-2))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+2))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-2))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-2,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-2,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-3,m_58899_().m_123342_()+1,m_58899_().m_123343_()))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+2))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-2))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+2,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+2,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+3,m_58899_().m_123342_()+1,m_58899_().m_123343_()))!=ModBlocks.DARKSTONE.get().m_49966_())
		{
			return 0;
		}

		//Level 1 Part
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-2,m_58899_().m_123342_()+1,m_58899_().m_123343_()))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+2,m_58899_().m_123342_()+1,m_58899_().m_123343_()))==Blocks.f_50075_.m_49966_())
		{
			// Tier 1 needs all six inner positions to hold the f_50075_ default state. The tiers
			// are tested 1, then 2, then 3, and the first full match wins.
			return 1;	
		}
		//Level 2 Part
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-2,m_58899_().m_123342_()+1,m_58899_().m_123343_()))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+2,m_58899_().m_123342_()+1,m_58899_().m_123343_()))==ModBlocks.WATERIRONBLOCK.get().m_49966_())
		{
			// Tier 2 needs the same six positions filled with the WATERIRONBLOCK default state.
			return 2;	
		}
		//Level 3 Part
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-2,m_58899_().m_123342_()+1,m_58899_().m_123343_()))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+2,m_58899_().m_123342_()+1,m_58899_().m_123343_()))==Blocks.f_50259_.m_49966_())
		{
			return 3;	
		}
		// A complete outer ring with a mixed or unlisted inner fill still yields 0, which tick
		// treats the same as no structure.
		return 0;
	}
	/**
	 * Same check rotated a quarter turn: every offset of the x-long pattern has its x and z
	 * swapped. The ring therefore reaches 3 blocks out on z, and the inner positions are (±1,±1)
	 * and (0,±2). tick and getResultForItem accept either orientation.
	 */
	public int getStructureLevelEast() {
			//Outer 
			//Top Part
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+2,m_58899_().m_123342_()+1,m_58899_().m_123343_()))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
			return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
			return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-2,m_58899_().m_123342_()+1,m_58899_().m_123343_()))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+2,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-2,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-2))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-2))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()-3))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+2,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-2,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+2))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+2))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()+3))!=ModBlocks.DARKSTONE.get().m_49966_())
			{
				return 0;
			}
			
		//Level 1 Part
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()-2))==Blocks.f_50075_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()+2))==Blocks.f_50075_.m_49966_())
		{
			return 1;	
		}
		//Level 2 Part
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()-2))==ModBlocks.WATERIRONBLOCK.get().m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()+2))==ModBlocks.WATERIRONBLOCK.get().m_49966_())
		{
			return 2;	
		}
		//Level 3 Part
		if(f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()-1))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()+1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_()-1,m_58899_().m_123342_()+1,m_58899_().m_123343_()+1))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()-2))==Blocks.f_50259_.m_49966_()&&
		f_58857_.m_8055_(new BlockPos(m_58899_().m_123341_(),m_58899_().m_123342_()+1,m_58899_().m_123343_()+2))==Blocks.f_50259_.m_49966_())
		{
			return 3;	
		}
		return 0;
	}
	
	/**
	 * Returns m_8043_().m_41777_() of the matching recipe. It returns the f_41583_ constant when
	 * there is no recipe, the wrong block above, or too low a structure level. The checks run in
	 * that order, so the fluid and the structure are read only once a recipe has matched.
	 */
	public ItemStack getResultForItem(Level world,List<ItemStack> itemStack,BlockPos pos) {
		Optional<TransmuterRecipe> matchingRecipe=getMatchingRecipeForInput(world,itemStack);
		if(!matchingRecipe.isPresent())
			return ItemStack.f_41583_;
		FluidStack fluids=matchingRecipe.get().getFluid();
		


BlockState stateAbove=world.m_8055_(new BlockPos(pos.m_123341_(),pos.m_123342_()+1,pos.m_123343_()));


 // Passes only when the block above is registered under the same name as the recipe's raw fluid.
 if(!stateAbove.m_60734_().getRegistryName().equals(fluids.getRawFluid().getRegistryName())) {  //Required fluid is not above the block
    			return ItemStack.f_41583_;
    	}

    	// Either orientation may satisfy the level, and the comparison is at-least. For example, a
    	// recipe whose GetLevel() is 2 passes when North reports 3, but not when both orientations
    	// report 1.
    	if(getStructureLevelNorth()>=matchingRecipe.get().GetLevel()||getStructureLevelEast()>=matchingRecipe.get().GetLevel())
		return matchingRecipe.get().m_8043_().m_41777_();
    	else
    	return ItemStack.f_41583_;
	
	}
	/**
	 * Static, so it needs only the world. Each list entry goes into its own slot of a
	 * SimpleContainer sized to the list. The recipe manager then searches TransmuterRecipe.TYPE
	 * against that container through m_44015_, and its Optional is returned as is.
	 */
	public static Optional<TransmuterRecipe> getMatchingRecipeForInput(Level world, List<ItemStack> itemStack) {
		RecipeManager recipeManager=world.m_7465_();
		// An empty list gives a zero-slot container, which reaches the recipe search unchanged.
		SimpleContainer items=new SimpleContainer(itemStack.size());
		for(int i=0;i<itemStack.size();i++)
				items.m_6836_(i, itemStack.get(i));
		return recipeManager.m_44015_(TransmuterRecipe.TYPE,items,world);
	}
	
	
}
