/*
 * Drives a golem that carries a hoe and the harvest core to farm crops near its controller block
 * and unload into its chest. m_8036_ checks the tool and core and caches the controller and chest
 * positions. m_8056_ then picks one crop through FindCrop, and m_8045_ holds only while cropPos is
 * set, so each run handles a single crop. m_8037_ walks to the crop, waits out a 20-tick timer,
 * harvests and replants, then clears cropPos. Once isInventoryFull reports true, it walks to the
 * chest instead, empties the storage slots and restocks the replant item.
 */
package pelvitix.entity.AI.Goal.Golems;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.items.ModItems;

import java.util.EnumSet;
import java.util.Iterator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.CropBlock;

// Golem inventory layout used here: slot 0 holds the tool, slot 2 the item to replant, slots from 3 on are storage.
public class GolemHarvestGoal extends Goal
{
    private final AbstractEntityGolem golem;
    /**
     * Horizontal search size. FindCrop uses half of it on each side of the controller, so 20 gives
     * x and z from controller minus 10 to controller plus 10.
     */
    private int searchRadiusX = 20;
    /**
     * Vertical reach. FindCrop scans from the controller's y up to y plus this value and never
     * below it.
     */
    private int searchRadiusY = 20;
    private Level level;
    /**
     * Set each time m_8036_ passes. FindCrop and the chest trip in m_8037_ read these positions,
     * so they hold values only after m_8036_ has passed.
     */
    private BlockPos controller;
    private BlockPos chest;
    /**
     * The crop being worked. It is set by m_8056_ and cleared after a harvest or by m_8041_.
     * m_8045_ ends the run once it is null.
     */
    private BlockPos cropPos;
    /**
     * Ticks left to wait after navigation reports done. It is reset to 20 whenever the golem is
     * still moving.
     */
    private int timer;

    public GolemHarvestGoal(AbstractEntityGolem golem)
    {
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE,Goal.Flag.LOOK));
        this.golem = golem;
        this.level = golem.f_19853_;
        this.timer = 20;
    }

    @Override
    public boolean m_8036_() {
        // Both conditions must hold: a HoeItem in slot 0 and a core matching HARVESTCORE.
        if (golem.goleminv.m_8020_(0).m_41720_() instanceof HoeItem) {
            if (golem.getCore().m_150930_(ModItems.HARVESTCORE.get())) {
                controller = golem.GetBlockController();
                chest = golem.GetBlockChest();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        if(cropPos == null)
            return false;
        return true;
    }

    @Override
    public void m_8056_() {
        cropPos = FindCrop();
        super.m_8056_();
    }

    @Override
    public void m_8041_() {
        cropPos = null;
        super.m_8041_();
    }

    @Override
    public void m_8037_() {
        // Farming runs while storage has room; otherwise the else branch makes a chest trip.
        if (!golem.isInventoryFull(this.golem)) {
            if (cropPos != null)
            {
                // The path target is re-issued every tick at speed 0.3.
                golem.m_21573_().m_26519_(cropPos.m_123341_(), cropPos.m_123342_(), cropPos.m_123343_(), 0.3f);
            }
            else {
                golem.m_21573_().m_26573_();
            }

            if (golem.m_21573_().m_26571_())
            {
                // Post-decrement: starting from 20, the value read reaches 0 on the 21st tick
                // after arrival, so that is when the harvest fires.
                if (this.timer-- <= 0) {
                    if (cropPos != null) {
                        level.m_46961_(cropPos, true);
                        golem.goleminv.m_8020_(0).m_41622_(1, golem, golemEntity -> golemEntity.m_21166_(EquipmentSlot.MAINHAND));
                        // Replant only when the harvested block is gone and farmland lies below
                        if (level.m_8055_(cropPos).m_60713_(Blocks.f_50016_))
                        {
                            // Scans storage slots 3 and up for a stack of the same item as slot 2.
                            // The first match is placed as a block and one item is taken from that
                            // storage slot, so the slot-2 stack itself is never used up.
                            for (int i = 3; i < golem.goleminv.m_6643_(); i++) {
                                if (golem.goleminv.m_8020_(i).m_150930_(golem.goleminv.m_8020_(2).m_41720_()) && level.m_8055_(cropPos.m_7495_()).m_60713_(Blocks.f_50093_))
                                {
                                    level.m_46597_(cropPos, Block.m_49814_(golem.goleminv.m_8020_(i).m_41720_()).m_49966_());
                                    golem.goleminv.m_8020_(i).m_41774_(1);
                                    break;
                                }
                            }
                        }
                        // Clearing cropPos makes m_8045_ return false and ends this run; the next
                        // start searches again.
                        cropPos = null;
                    }
                    timer = 20;
                }
            } else {
                timer = 20;
            }
            super.m_8037_();
        }
        else {
            // The golem keeps pathing to the chest every tick and unloads only once navigation is
            // done and the block there is a ChestBlock.
            golem.m_21573_().m_26519_((double)chest.m_123341_(), (double)chest.m_123342_(), (double)chest.m_123343_(), (double)0.3F);
            if (golem.m_21573_().m_26571_() && level.m_8055_(chest).m_60734_() instanceof ChestBlock) {
                ChestBlock chestblock = (ChestBlock) level.m_8055_(chest).m_60734_();
                Container inventory = ChestBlock.m_51511_(chestblock, level.m_8055_(chest),level, chest, false);
                if (inventory == null) return;
                // Each storage slot is offered to the chest. addItem empties the golem slot only
                // when the whole stack found an empty chest slot.
                for (int i = 3; i < golem.goleminv.m_6643_();i++) {
                    addItem(inventory, golem.goleminv.m_8020_(i), i);
                }
                // Restock scans storage slots from 3. The first empty slot gets one item from the
                // chest and the scan stops; a slot already holding the slot-2 item also stops the
                // scan, with nothing fetched.
                if (!golem.goleminv.m_8020_(2).m_41619_()) {
                    for (int i = 3; i < golem.goleminv.m_6643_();i++) {
                        if (golem.goleminv.m_8020_(i).m_41619_()) {
                            getItem(inventory, golem.goleminv.m_8020_(2), i);
                            return;
                        }
                        else if (golem.goleminv.m_8020_(i).m_150930_(golem.goleminv.m_8020_(2).m_41720_())) {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the first chest slot holding the item. The golem slot receives one item split off
     * that chest slot.
     */
    private void getItem(Container cont, ItemStack stack, int slot) {
        int i = cont.m_6643_();
        for(int j = 0; j < i; ++j) {
            if (cont.m_8020_(j).m_150930_(stack.m_41720_())) {
                golem.goleminv.m_6836_(slot, cont.m_8020_(j).m_41620_(1));
                break;
            }
        }
    }

    /**
     * Offers the same golem stack to each chest slot in turn. Only an exact identity match with
     * ItemStack.f_41583_ ends the loop and clears the golem slot. A stack that was only partly
     * merged stays in the golem slot with its reduced count, and the loop goes on to later chest
     * slots.
     */
    private void addItem(Container cont, ItemStack stack, int slot) {
        int i = cont.m_6643_();
        for(int j = 0; j < i; ++j) {
            ItemStack it = tryMoveInItem(cont, stack, j);
            if (it == ItemStack.f_41583_) {
                golem.goleminv.m_6836_(slot, ItemStack.f_41583_);
                break;
            }
        }
    }

    /**
     * A merge needs the same item, equal m_41773_ values, the chest stack's count not above its
     * m_41741_ limit, and m_41658_ agreeing on both stacks.
     */
    private static boolean canMergeItems(ItemStack stack, ItemStack other) {
        if (!stack.m_150930_(other.m_41720_())) {
            return false;
        } else if (stack.m_41773_() != other.m_41773_()) {
            return false;
        } else if (stack.m_41613_() > stack.m_41741_()) {
            return false;
        } else {
            return ItemStack.m_41658_(stack, other);
        }
    }

    /**
     * An empty accepting slot takes the whole stack, and f_41583_ is returned. Otherwise a
     * matching stack is topped up: for example, a chest stack of 50 with a limit of 64 and an
     * incoming 20 leaves room for 14, so 14 move and the incoming stack keeps 6.
     */
    private static ItemStack tryMoveInItem(Container cont, ItemStack stack, int slot) {
        ItemStack itemstack = cont.m_8020_(slot);
        if (cont.m_7013_(slot, stack)) {
            if (itemstack.m_41619_()) {
                cont.m_6836_(slot, stack);
                stack = ItemStack.f_41583_;
            } else if (canMergeItems(itemstack, stack)) {
                int i = stack.m_41741_() - itemstack.m_41613_();
                int j = Math.min(stack.m_41613_(), i);
                stack.m_41774_(j);
                itemstack.m_41769_(j);
            }

            // Runs whenever m_7013_ accepted the item, even if nothing merged.
            cont.m_6596_();
        }
        return stack;
    }

    /**
     * Returns the first CropBlock in iteration order for which m_52307_ holds. If no such block is
     * in the box, it returns null.
     */
    private BlockPos FindCrop()
    {
        BlockPos newcrop = null;
        BlockPos testpos = null;
        Iterator<BlockPos> i = BlockPos.m_121886_(controller.m_123341_() - this.searchRadiusX / 2, controller.m_123342_(), controller.m_123343_() - this.searchRadiusX / 2, controller.m_123341_() + this.searchRadiusX / 2, controller.m_123342_() + this.searchRadiusY , controller.m_123343_() + this.searchRadiusX / 2).iterator();
        while(i.hasNext())
        {
            BlockPos pos = i.next();
            Block block = level.m_8055_(pos).m_60734_();

            if (block instanceof CropBlock)
            {
                if (((CropBlock)block).m_52307_(level.m_8055_(pos)))
                {
                    testpos = pos;
                    break;
                }
            }
        }
        if (testpos != new BlockPos(0,-1,0))
        {
            newcrop = testpos;
        }
        return newcrop;
    }
}
