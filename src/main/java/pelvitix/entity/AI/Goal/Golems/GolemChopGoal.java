/*
 * Fells one column of logs near the golem's controller for a golem that holds an AxeItem in slot 0
 * and has a core matching LUMBERJACKCORE, replants from its cargo, and unloads cargo into a chest
 * when the golem's inventory is full. m_8056_ fills tree through FindTree, m_8045_ continues only
 * while tree has entries, and m_8041_ clears it. Each m_8037_ call walks to treeStartPos and, on a
 * countdown from chopTimer, breaks logs one at a time from the lowest up, then moves treeStartPos
 * on. The tree and treeStartPos fields are the state shared between FindTree and m_8037_.
 */
package pelvitix.entity.AI.Goal.Golems;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.items.ModItems;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.SaplingBlock;

public class GolemChopGoal extends Goal {
    private final AbstractEntityGolem golem;
    private int searchRadiusX = 20;
    private int searchRadiusY = 20;

    private Level level;
    private BlockPos controller;
    private BlockPos chest;
    /**
     * Insertion order matters: FindTree adds positions bottom-up and only the first entry is ever
     * removed, so the first entry is always the lowest log still standing.
     */
    private Set<BlockPos> tree = new LinkedHashSet<>();
    /**
     * Serves both as the walking target and as the spot checked for replanting after each break;
     * it moves to the next entry of tree after every break.
     */
    private BlockPos treeStartPos;
    private BlockPos movePos;
    private ResourceLocation dirttag = new ResourceLocation("minecraft", "dirt");

    private int timer;

    public GolemChopGoal(final AbstractEntityGolem golem) {
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        this.golem = golem;
        this.level = golem.f_19853_;
        this.timer = golem.chopTimer();
    }

    public boolean m_8036_() {

        if(!(this.golem.goleminv.m_8020_(0).m_41720_() instanceof AxeItem)) { return false; }

        if(this.golem.getCore().m_150930_(ModItems.LUMBERJACKCORE.get())) {

            // controller anchors the search box in FindTree and chest is where cargo is unloaded;
            // both are read again on each successful check.
            this.controller = this.golem.GetBlockController();
            this.chest = this.golem.GetBlockChest();

            return true;

        }

        return false;
    }

    public boolean m_8045_() {
        if(this.tree.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public void m_8056_() {

        this.tree = FindTree();
        
        super.m_8056_();
    }

    @Override
    public void m_8041_() {
        this.tree.clear();
       
        super.m_8041_();
    }

    @Override
    public void m_8037_() {

        // A full inventory turns the whole tick into unloading, and chopping resumes on a later
        // tick once cargo has been stored.
        if(!this.golem.isInventoryFull(golem)) {

            if (this.treeStartPos != null) {
                
                this.golem.m_21573_().m_26519_(this.treeStartPos.m_123341_(), this.treeStartPos.m_123342_(), this.treeStartPos.m_123343_(), 0.3f);
            }

            // The countdown runs only while the path is finished, and moving resets it. The test
            // reads the value before decrementing, so with chopTimer returning 3 the ticks see 3,
            // 2, 1 and 0, and the fourth tick breaks a log.
            if(this.golem.m_21573_().m_26571_()) {

                if (this.timer-- <= 0) {

                    if (!this.tree.isEmpty()) {

                        // Breaks the lowest remaining log, gives the slot 0 axe m_41622_ of 1 with
                        // a MAINHAND callback, and then drops that position from tree.
                        this.level.m_46961_(this.tree.stream().findFirst().get(), true);

                        this.golem.goleminv.m_8020_(0).m_41622_(1, this.golem, (entityIn) -> {
                            entityIn.m_21166_(EquipmentSlot.MAINHAND);
                        });

                        this.tree.remove(this.tree.stream().findFirst().get());

                        // treeStartPos still names the block just broken, so a sapling is tried
                        // after every break. It is placed only where the block beneath is in the
                        // dirt tag; the first cargo slot whose item's block is a SaplingBlock
                        // supplies the default state and has m_41774_(1) applied.
                        if(this.level.m_8055_(treeStartPos).m_60713_(Blocks.f_50016_)) {

                            boolean sap = false;

                            for(int i = 3; i < this.golem.goleminv.m_6643_(); i++) {

                                if(Block.m_49814_(this.golem.goleminv.m_8020_(i).m_41720_()) instanceof SaplingBlock &&
                                        BlockTags.m_13115_().m_13404_(dirttag).m_8110_(this.level.m_8055_(treeStartPos.m_7495_()).m_60734_())) {

                                    this.level.m_46597_(treeStartPos, Block.m_49814_(this.golem.goleminv.m_8020_(i).m_41720_()).m_49966_());
                                    this.golem.goleminv.m_8020_(i).m_41774_(1);
                                    break;

                                }

                            }

                        }

                        // Moves the target up to the next log; once tree is empty, m_8045_ ends
                        // the goal.
                        if (!this.tree.isEmpty()) {
                            treeStartPos = this.tree.stream().findFirst().get();
                        }

                    }

                    this.timer = this.golem.chopTimer();
                }

            } else {

                this.timer = this.golem.chopTimer();

            }

            super.m_8037_();

        } else {

            this.golem.m_21573_().m_26519_(this.chest.m_123341_(), this.chest.m_123342_(), this.chest.m_123343_(), 0.3f);

            if (this.golem.m_21573_().m_26571_() && this.level.m_8055_(chest).m_60734_() instanceof ChestBlock) {
                ChestBlock block = (ChestBlock)this.level.m_8055_(chest).m_60734_();
                Container inventory = ChestBlock.m_51511_(block, this.level.m_8055_(chest), this.level, chest, false);
                if (inventory == null) return;

                for (int i = 3; i < this.golem.goleminv.m_6643_(); i++) {

                    // Every cargo slot from 3 up is offered to the chest on each tick spent at the
                    // chest, empty ones included.
                    addItem(inventory, this.golem.goleminv.m_8020_(i), i);

                }
            }

        }
    }

    /**
     * Chest slots are tried in order. The golem's slot pos is cleared only when tryMoveInItem
     * returns the f_41583_ constant itself, which happens only when the whole stack went into an
     * empty chest slot; a partial merge changes the stack in place and the loop goes on.
     */
    private void addItem(Container inventory, ItemStack item, int pos) {
        int i = inventory.m_6643_();
        for(int j = 0; j < i; ++j) {

            ItemStack stack = tryMoveInItem(inventory, item, j);
            if(stack == ItemStack.f_41583_) {

                this.golem.goleminv.m_6836_(pos, ItemStack.f_41583_);
                break;

            }

        }

    }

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

    /**
     * There is no direction check here. m_6596_ is called on the chest whenever m_7013_ allows the
     * slot, even if nothing moved. With m_41741_ 16, a slot m_41613_ of 10 and an incoming
     * m_41613_ of 9, i is 6 and j is 6.
     */
    private static ItemStack tryMoveInItem(Container inventory, ItemStack stack, int index) {

        ItemStack itemstack = inventory.m_8020_(index);

        if(inventory.m_7013_(index, stack)) {

            if (itemstack.m_41619_()) {
                inventory.m_6836_(index, stack);
                stack = ItemStack.f_41583_;

            } else if (canMergeItems(itemstack, stack)) {

                int i = stack.m_41741_() - itemstack.m_41613_();
                int j = Math.min(stack.m_41613_(), i);
                stack.m_41774_(j);
                itemstack.m_41769_(j);
            }

            inventory.m_6596_();
        }

        return stack;
    }

    /**
     * The box spans 10 blocks either side of the controller in x and z, and from its y up to 20
     * above. The first log met in iteration order becomes testpos, and only the unbroken run of
     * logs from it upward, at most 20, is collected. Logs below testpos and off that column are
     * left out.
     */
    private Set<BlockPos> FindTree() {

        Set<BlockPos> newtree = new LinkedHashSet<>();
        // If the box holds no log, testpos keeps this value and no column is collected.
        BlockPos testpos = BlockPos.f_121853_;
        ResourceLocation woodtag = new ResourceLocation("minecraft", "logs");
        Iterator<BlockPos> i = BlockPos.m_121886_(this.controller.m_123341_() - 10, this.controller.m_123342_(), this.controller.m_123343_() - 10, this.controller.m_123341_() + 10, this.controller.m_123342_() + 20 , this.controller.m_123343_() + 10).iterator();

        while(i.hasNext()) {

            BlockPos pos = i.next();
            Block block = this.level.m_8055_(pos).m_60734_();
            if (BlockTags.m_13115_().m_13404_(woodtag).m_8110_(block)) {

                testpos = pos;
                break;

            }

        }
        if (testpos == BlockPos.f_121853_) return newtree;

        for(int y = testpos.m_123342_(); y < testpos.m_123342_() + 20; y++) {

            if(BlockTags.m_13115_().m_13404_(woodtag).m_8110_(this.level.m_8055_(new BlockPos(testpos.m_123341_(), y, testpos.m_123343_())).m_60734_())) {

                newtree.add(new BlockPos(testpos.m_123341_(), y, testpos.m_123343_()));

            } else {

                break;

            }

        }

        if(!newtree.isEmpty()) {

            // treeStartPos is set only when a column was found; an empty result leaves the earlier
            // value in place.
            this.treeStartPos = newtree.stream().findFirst().get();

        }

        return newtree;
    }

}
