/*
 * Moves one kind of item, the kind held in golem slot 2, from a chest into a furnace block entity,
 * for a golem whose core matches CARRIERCORE. m_8036_ captures the chest position, the target
 * position and the face to insert through, and m_8037_ reads those fields, so it needs m_8036_ to
 * have returned true first. On each m_8037_ call the golem either walks to the chest and pulls one
 * matching stack into a cargo slot (slot 3 and up), or walks to the target and pushes a matching
 * cargo stack in through that face. The push goes through addItem, tryMoveInItem,
 * canPlaceItemInContainer and canMergeItems in turn.
 */
package pelvitix.entity.AI.Goal.Golems;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.items.ModItems;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

public class GolemCarryGoal extends Goal {
    private final AbstractEntityGolem golem;
    private Level level;
    private BlockPos blockentity;
    private BlockPos chest;
    private Direction dir;

    private int timer;

    public GolemCarryGoal(final AbstractEntityGolem golem) {
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        this.golem = golem;
        this.level = golem.f_19853_;
        this.timer = 20;
    }

    /**
     * Reads blockentity, chest and dir from the golem again on every successful check, so later
     * changes to the golem's stored positions are picked up; with any other core nothing is
     * captured.
     */
    public boolean m_8036_() {
        if(this.golem.getCore().m_150930_(ModItems.CARRIERCORE.get())) {
            this.blockentity = this.golem.GetBlockEntity();
            this.chest = this.golem.GetBlockChest();
            this.dir = this.golem.GetBlockEntityFace();
            return true;
        }

        return false;
    }

    public void m_8056_() {
        
        super.m_8056_();
    }

    public void m_8041_() {
       
        super.m_8041_();
    }

    public void m_8037_() {
       
        // The branch depends on haveItemInInv for slot 2's stack with a count of 1: when it
        // reports false the golem fetches from the chest, otherwise it delivers to the target.
        if(!this.golem.haveItemInInv(golem, this.golem.goleminv.m_8020_(2), 1)) {

            this.golem.m_21573_().m_26519_(this.chest.m_123341_(), this.chest.m_123342_(), this.chest.m_123343_(), 0.3f);

            // Items are pulled only after the path is finished, while slot 2 is not m_41619_ and
            // while the block at chest is still a ChestBlock; if m_51511_ returns null, the tick
            // ends.
            if (this.golem.m_21573_().m_26571_() && !this.golem.goleminv.m_8020_(2).m_41619_() && this.level.m_8055_(chest).m_60734_() instanceof ChestBlock) {

                ChestBlock block = (ChestBlock)this.level.m_8055_(chest).m_60734_();
                Container inventory = ChestBlock.m_51511_(block, this.level.m_8055_(chest), this.level, chest, false);
                if (inventory == null) return;

                // Cargo slots are scanned in order and the first decisive slot ends the tick: an
                // empty slot receives a stack, but a slot already holding slot 2's item stops the
                // scan without taking anything. So if slot 3 holds the item and slot 4 is empty,
                // nothing is taken.
                for (int i = 3; i < this.golem.goleminv.m_6643_(); i++) {

                    if(this.golem.goleminv.m_8020_(i).m_41619_() ) {

                        getItem(inventory, this.golem.goleminv.m_8020_(2), i);
                        return;

                    } else if(this.golem.goleminv.m_8020_(i).m_150930_(this.golem.goleminv.m_8020_(2).m_41720_())){

                        return;

                    }

                }

            }

        } else {

            this.golem.m_21573_().m_26519_(this.blockentity.m_123341_(), this.blockentity.m_123342_(), this.blockentity.m_123343_(), 0.3f);

            if (this.golem.m_21573_().m_26571_()) {

                BlockEntity te = this.level.m_7702_(this.blockentity);
                // Only furnace block entities are served, and the entity is used as a
                // WorldlyContainer so that addItem inserts through the slots exposed to dir.
                if (te instanceof AbstractFurnaceBlockEntity) {

                    WorldlyContainer furnace = (WorldlyContainer)this.level.m_7702_(blockentity);

                    // Only the first cargo slot holding slot 2's item is pushed each tick, and
                    // addItem writes what is left of it back to slot i.
                    for (int i = 3; i < this.golem.goleminv.m_6643_(); i++) {

                        if (this.golem.goleminv.m_8020_(i).m_150930_(this.golem.goleminv.m_8020_(2).m_41720_()) ) {

                            addItem(this.golem.goleminv, furnace, this.golem.goleminv.m_8020_(i), dir, i);
                            return;

                        }

                    }

                }
            }

        }
        
    }

    /**
     * Uses only the first chest slot whose item matches: a copy of its whole stack goes into golem
     * slot pos and the chest slot is set to ItemStack.f_41583_. If no slot matches, nothing
     * changes.
     */
    private void getItem(Container inventory, ItemStack item, int pos) {
        int i = inventory.m_6643_();
        for(int j = 0; j < i; ++j) {

            if(inventory.m_8020_(j).m_150930_(item.m_41720_())) {

                this.golem.goleminv.m_6836_(pos,inventory.m_8020_(j).m_41777_());
                inventory.m_6836_(j, ItemStack.f_41583_);
                break;

            }

        }

    }

    /**
     * With a WorldlyContainer and a non-null direction, only the slot indices that m_7071_ gives
     * for that face are tried; otherwise every slot is tried in order. After each attempt the
     * remainder is stored back into source slot s, and the loop stops once the stack reports
     * m_41619_.
     */
    public static ItemStack addItem(@Nullable Container source, Container destination, ItemStack stack, @Nullable Direction direction, int s) {
        if (destination instanceof WorldlyContainer && direction != null) {

            WorldlyContainer worldlycontainer = (WorldlyContainer)destination;
            int[] aint = worldlycontainer.m_7071_(direction);

            for (int k = 0; k < aint.length && !stack.m_41619_(); ++k) {

                stack = tryMoveInItem(source, destination, stack, aint[k], direction);
                source.m_6836_(s, stack);

            }

        } else {

            int i = destination.m_6643_();

            for (int j = 0; j < i && !stack.m_41619_(); ++j) {

                stack = tryMoveInItem(source, destination, stack, j, direction);
                source.m_6836_(s, stack);

            }

        }
        return stack;
    }

    /**
     * An empty target slot takes the whole stack, and f_41583_ is returned in its place. For a
     * mergeable occupied slot with m_41741_ 64, a slot m_41613_ of 60 and an incoming m_41613_ of
     * 10, i is 4 and j is 4, and j is passed to m_41774_ on the incoming stack and to m_41769_ on
     * the slot's stack.
     */
    private static ItemStack tryMoveInItem(@Nullable Container source, Container destination, ItemStack stack, int s, @Nullable Direction direction) {
        ItemStack itemstack = destination.m_8020_(s);

        if (canPlaceItemInContainer(destination, stack, s, direction)) {

            if (itemstack.m_41619_()) {
                destination.m_6836_(s, stack);
                stack = ItemStack.f_41583_;

            } else if (canMergeItems(itemstack, stack)) {

                int i = stack.m_41741_() - itemstack.m_41613_();
                int j = Math.min(stack.m_41613_(), i);
                stack.m_41774_(j);
                itemstack.m_41769_(j);

            }
        }

        return stack;
    }

    private static boolean canPlaceItemInContainer(Container destination, ItemStack stack, int s, @Nullable Direction direction) {
        if (!destination.m_7013_(s, stack)) {

            return false;

        } else {

            if (destination instanceof WorldlyContainer) {

                WorldlyContainer worldlycontainer = (WorldlyContainer)destination;

                if (!worldlycontainer.m_7155_(s, stack, direction)) {

                    return false;
                }

            }
            return true;
        }
    }

    /**
     * A merge needs the same item, equal m_41773_ values, an existing m_41613_ no greater than its
     * m_41741_, and a true ItemStack.m_41658_ for the pair.
     */
    private static boolean canMergeItems(ItemStack itemstack, ItemStack stack) {
        if (!itemstack.m_150930_(stack.m_41720_())) {

            return false;

        } else if (itemstack.m_41773_() != stack.m_41773_()) {

            return false;

        } else if (itemstack.m_41613_() > itemstack.m_41741_()) {

           return false;

        } else {

           return ItemStack.m_41658_(itemstack, stack);
        }
    }

}
