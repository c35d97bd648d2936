package pelvitix.blocks.container;

import pelvitix.items.ItemScroll;
import pelvitix.items.ItemWand;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Menu slot 0 is the scroll slot, menu slots 1-9 are hotbar indices 0-8, and menu slots 10-36 are
 * inventory indices 9-35.
 */
public class ContainerWand extends AbstractContainerMenu
{

	private Container items;
	public ContainerWand(int id, Container items, Inventory playerInventory)
	{
		super(ModContainer.WAND_CONTAINER, id);
		this.items = items;
		// Paired with the m_5785_ call in m_6877_.
		this.items.m_5856_(playerInventory.f_35978_);
		
		  // Takes only ItemScroll stacks, one at a time. Placing a scroll stores it in the
		  // m_21205_ stack, and taking it out removes it there and clears that spell.
		  this.m_38897_(new Slot(items, 0, 80, 68) {
	            public boolean m_5857_(ItemStack stack) {
	                return stack.m_41720_() instanceof ItemScroll;
	            }
	            @OnlyIn(Dist.CLIENT)
	            public boolean m_6659_() {
	                return true;
	            }
	            public int m_6641_() {
	                return 1;
	            }
	            public void m_5852_(ItemStack stack) {
	            	super.m_5852_(stack);
	            	// The stored first item follows the slot: a new scroll replaces it.
	            	if (!stack.m_41619_()) {
	            		ItemWand.removeOne(playerInventory.f_35978_.m_21205_());
	            		ItemWand.addSpell(playerInventory.f_35978_.m_21205_(), stack);
	            	}
	            }	
	            public void m_142406_(Player player, ItemStack wand) {
	            	super.m_142406_(player, wand);
	            	ItemWand.removeOne(playerInventory.f_35978_.m_21205_());
	            	ItemWand.setSpell(playerInventory.f_35978_.m_21205_(), null);
	            }	
	        });
		

		for(int x = 0; x < 9; x++) {
        	this.m_38897_(new Slot(playerInventory, x, 8 + 18 * x, 183));
        }
		
        for(int y = 0; y < 3; y++) {
        	for(int x = 0; x < 9; x++) {
        		int slotNumber = 9 + y * 9 + x;
        		int xpos = 8+x*18;
        		int ypos = 125+y*18;
        		this.m_38897_(new Slot(playerInventory, slotNumber, xpos, ypos));
        	}
        }
        
	}
	public boolean m_6875_(Player player) {
		return true;
	}
	
	/**
	 * The buffer is never read, so this always opens on an empty one-slot container.
	 */
	public ContainerWand(int id, Inventory playerInventory, FriendlyByteBuf buf) {
		this(id, new SimpleContainer(1), playerInventory);
	}
	public void m_150399_(int slotId, int button, ClickType clickType, Player player) {

		// ignore clicks on the hotbar slot holding the wand
		int n = player.m_150109_().f_35977_ + 1;
		if (n != slotId)
			super.m_150399_(slotId, button, clickType, player);
	}
	

	
	
	  /**
	   * Scrolls go from any player slot into slot 0. Other stacks fall into the branch where
	   * containerSize is 1, so the hotbar is 1-9 and the inventory runs from playerStart 10 to
	   * playerEnd 37.
	   */
	  public ItemStack m_7648_(Player player, int index) {
	        ItemStack itemstack = ItemStack.f_41583_;
	        Slot slot = this.f_38839_.get(index);
	        if (slot != null && slot.m_6657_()) {
	            ItemStack itemstack1 = slot.m_7993_();
	            itemstack = itemstack1.m_41777_();
	            int containerSize = this.items.m_6643_();
	            if (index < containerSize) {
	                if (!this.m_38903_(itemstack1, containerSize, this.f_38839_.size(), true)) {
	                    return ItemStack.f_41583_;
	                }
	            } else if (this.m_38853_(0).m_5857_(itemstack1)) {
	                if (!this.m_38903_(itemstack1, 0, 1, false)) {
	                    return ItemStack.f_41583_;
	                }
	            } else if (containerSize <= 2 || !this.m_38903_(itemstack1, 2, containerSize, false)) {
	                int playerStart = containerSize + 9;
	                int playerEnd = playerStart + 27;
	                if (index >= playerStart && index < playerEnd) {
	                    if (!this.m_38903_(itemstack1, containerSize, playerStart, false)) {
	                        return ItemStack.f_41583_;
	                    }
	                } else if (index >= containerSize && index < playerStart) {
	                    if (!this.m_38903_(itemstack1, playerStart, playerEnd, false)) {
	                        return ItemStack.f_41583_;
	                    }
	                } else if (!this.m_38903_(itemstack1, playerStart, playerStart, false)) {
	                    return ItemStack.f_41583_;
	                }

	     
	                // This branch always returns empty, so the slot update and the onTake call
	                // below never run for it.
	                return ItemStack.f_41583_;
	            }
	            if (itemstack1.m_41619_()) {
	                slot.m_5852_(ItemStack.f_41583_);
	            } else {
	                slot.m_6654_();
	            }
	            // Taking the scroll out of slot 0 also takes it out of the wand.
	            slot.m_142406_(player, itemstack1);
	        }
	        return itemstack;
	    }

	 
	
	    @Override
	    public void m_6877_(Player playerIn) {
	        super.m_6877_(playerIn);
	        this.items.m_5785_(playerIn);
	        
	    }

}
