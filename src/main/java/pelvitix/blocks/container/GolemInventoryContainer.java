/*
 * Menu linking a golem's 18-slot Container to the player's inventory. Menu slots 0 to 17 belong to
 * the golem: 0 takes swords, axes or hoes, 1 takes a single ItemGolemCore, and 2 takes one item
 * only while golem index 1 holds the harvest or carrier core. Slots 3 to 17 form a 3 by 5 grid.
 * Menu slots 18 to 44 are player indices 9 to 35, and 45 to 53 are the hotbar indices 0 to 8.
 * m_7648_ relies on this order when it routes shift-moves, and m_6875_ keeps the menu valid only
 * within distance 8 of the golem.
 */
package pelvitix.blocks.container;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.items.ItemGolemCore;
import pelvitix.items.ModItems;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GolemInventoryContainer extends AbstractContainerMenu
{

	private Container golemInventory;
	public AbstractEntityGolem golem;
	public GolemInventoryContainer(int id, Container golemInventory, Inventory playerInventory, AbstractEntityGolem golem)
	{
		super(ModContainer.GOLEM_CONTAINER2, id);
		this.golemInventory = golemInventory;
		this.golem = golem;
		golemInventory.m_5856_(playerInventory.f_35978_);
		this.m_38897_(new Slot(golemInventory, 0, 8, 18) {
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() instanceof SwordItem ||  stack.m_41720_() instanceof AxeItem || stack.m_41720_() instanceof HoeItem;
            }
            @OnlyIn(Dist.CLIENT)
            public boolean m_6659_() {
                return true;
            }
        });
				
		this.m_38897_(new Slot(golemInventory, 1, 8, 36) {
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() instanceof ItemGolemCore;
            }
            @OnlyIn(Dist.CLIENT)
            public boolean m_6659_() {
                return true;
            }
            public int m_6641_() {
                return 1;
            }

        });
		
		// only usable while a harvest or carrier core is installed
		this.m_38897_(new Slot(this.golemInventory, 2, 8, 54) {
            public boolean m_5857_(ItemStack stack) {
                return this.m_6659_();
            }
            public boolean m_6659_() {
                return golemInventory.m_8020_(1).m_150930_(ModItems.HARVESTCORE.get()) || golemInventory.m_8020_(1).m_150930_(ModItems.CARRIERCORE.get());
            }
            public int m_6641_() {
                return 1;
            }

        });

		
		for(int row = 0; row <3; ++row)
		{
			for(int col = 0; col<5; ++col )
			{
				// Index 3 + col + row * 5 runs from 3 to 17. For example, row 2, col 4 gives index
				// 17, drawn at x 152, y 54.
				this.m_38897_(new Slot(golemInventory, 3 + col + row * 5, 80 + col * 18, 18+ row * 18));
			}
		}
		for(int row = 0; row <3; ++row)
		{
			for(int col = 0; col<9; ++col )
			{
				// The - 18 puts the three rows at y 84, 102 and 120, above the hotbar at 142.
				this.m_38897_(new Slot(playerInventory,  col + row * 9 + 9, 8 + col * 18, 102 + row * 18 - 18));
			}
		}
		
		for(int col = 0; col<9; ++col )
		{
			this.m_38897_(new Slot(playerInventory,  col, 8 + col * 18, 142));
		}
	}
	
	/**
	 * Pairs an 18-slot SimpleContainer with a null golem. The 18 matches the 3 fixed slots plus
	 * the 15 grid slots added above.
	 */
	public GolemInventoryContainer(int id, Inventory playerInventory, FriendlyByteBuf buf) {
		this(id, new SimpleContainer(18), playerInventory, null);
	}
	@Override
	public boolean m_6875_(Player player) {
		return golemInventory.m_6542_(player) && golem.m_20270_(player)<8;
	
	}
	
	
	@Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            int containerSize = golemInventory.m_6643_();
            // A golem slot's stack goes to the player slots, from 18 up to the menu's end, with
            // the final flag set to true.
            if (index < containerSize) {
                if (!this.m_38903_(itemstack1, containerSize, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (this.m_38853_(1).m_5857_(itemstack1) && !this.m_38853_(1).m_6657_()) {
                if (!this.m_38903_(itemstack1, 1, 2, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (this.m_38853_(0).m_5857_(itemstack1)) {
                if (!this.m_38903_(itemstack1, 0, 1, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (containerSize <= 2 && this.m_38853_(containerSize).m_6659_() || this.m_38853_(containerSize).m_6659_() && !this.m_38903_(itemstack1, 2, containerSize, false)) {
                // With containerSize 18, playerStart is 45 and playerEnd is 54. Main-inventory
                // slots 18 to 44 move to hotbar slots 45 to 53, and hotbar slots move back to 18
                // to 44.
                int playerStart = containerSize + 27;
                int playerEnd = playerStart + 9;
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


                // Whatever moved, this branch returns empty and skips the slot update below.
                return ItemStack.f_41583_;
            }
            // An emptied source slot is set to the empty stack; a slot that kept a remainder gets
            // m_6654_ instead.
            if (itemstack1.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return itemstack;
    }



    /**
     * Calls m_5785_ on the golem container after super, pairing with the m_5856_ call in the
     * constructor.
     */
    @Override
    public void m_6877_(Player playerIn) {
        super.m_6877_(playerIn);
        this.golemInventory.m_5785_(playerIn);
        
    }

}
