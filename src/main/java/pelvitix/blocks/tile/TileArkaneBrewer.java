/*
 * Five-slot brewing block entity: while its contents match an ArkaneBrewerRecipe it counts down a
 * timer, then empties every slot and puts the recipe result in slot 0. tick gathers the slot
 * stacks, gets a result from getResultForItem, which asks getMatchingRecipeForInput, and drives
 * processTimer and active. addItem is the insertion path; it places one item per call and notifies
 * nearby players. A GeckoLib factory with two controllers supplies the idle animation.
 */
package pelvitix.blocks.tile;

import pelvitix.mod.VanillaPacketDispatcher;
import pelvitix.recipes.ArkaneBrewerRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileArkaneBrewer extends TileSimpleInventory implements IAnimatable {
    public TileArkaneBrewer(BlockPos pos, BlockState state) {
        super(ModTileEntity.ARKANEBREWER.get(), pos, state);
    }


    /**
     * Counts down on ticks where a recipe matches; it goes back to 200 only on a tick with no
     * match.
     */
    int processTimer = 200;

    public boolean active = false;

    public static void tick(Level world, BlockPos pos, BlockState state, TileArkaneBrewer brewer) {
        List<ItemStack> contents = new ArrayList<>();
        // Only stacks for which m_41619_ is false are gathered, so the list and the container
        // built from it hold between 0 and 5 entries.
        for (int i = 0; i < brewer.getItemHandler().m_6643_(); i++) {
            ItemStack stack = brewer.getItemHandler().m_8020_(i);
            if (!stack.m_41619_())
                contents.add(stack);
        }
        ItemStack it = brewer.getResultForItem(world, contents, pos);
        // The reference comparison works because getResultForItem returns the ItemStack.f_41583_
        // constant itself when nothing matches.
        if (it != ItemStack.f_41583_) {
            brewer.active = true;
            // Post-decrement: starting from 200, the check first passes on the 201st matching
            // tick, when it reads 0. The timer is then -1 and is not reset here, so if the output
            // alone still matches a recipe, the next tick fires at once.
            if (brewer.processTimer-- <= 0) {
                for (int i = 1; i < brewer.getItemHandler().m_6643_(); i++) {
                    brewer.getItemHandler().m_6836_(i, ItemStack.f_41583_);
                }
                brewer.getItemHandler().m_6836_(0, it);
            }

        } else {
            if (brewer.processTimer != 200) {
                brewer.processTimer = 200;
            }
            if (brewer.active) brewer.active = false;
        }
    }

    public ItemStack getResultForItem(Level world, List<ItemStack> itemStack, BlockPos pos) {
        Optional<ArkaneBrewerRecipe> matchingRecipe = getMatchingRecipeForInput(world, itemStack);
        if (!matchingRecipe.isPresent()) {
            return ItemStack.f_41583_;
        } else {
            return matchingRecipe.get().m_8043_().m_41777_();
        }
    }

    /**
     * Static, so it needs no brewer instance; the Optional comes straight from m_44015_ on the
     * world's recipe manager for ArkaneBrewerRecipe.TYPE.
     */
    public static Optional<ArkaneBrewerRecipe> getMatchingRecipeForInput(Level world, List<ItemStack> itemStack) {
        RecipeManager recipeManager = world.m_7465_();
        SimpleContainer items = new SimpleContainer(itemStack.size());
        for (int i = 0; i < itemStack.size(); i++) {
            items.m_6836_(i, itemStack.get(i));
        }
        return recipeManager.m_44015_(
                ArkaneBrewerRecipe.TYPE, items, world
        );
    }

    /**
     * A stack that fails the m_41656_ test against a fresh Items.f_42590_ stack goes into the
     * lowest of slots 1 to 4 that passes m_41619_. A stack that passes the test goes only into
     * slot 0. Each call copies in one item, and the source is shrunk by one unless the player is
     * non-null with m_7500_ true. If no target slot is free, nothing changes, it returns false and
     * nobody is notified.
     */
    public boolean addItem(@Nullable Player player, ItemStack stack) {
        boolean did = false;
        if (!stack.m_41656_(new ItemStack(Items.f_42590_))) {
            for (int i = 1; i < inventorySize(); i++) {
                if (getItemHandler().m_8020_(i).m_41619_()) {
                    did = true;
                    ItemStack stackToAdd = stack.m_41777_();
                    stackToAdd.m_41764_(1);
                    getItemHandler().m_6836_(i, stackToAdd);
                    if (player != null && player.m_7500_())
                        break;
                    stack.m_41774_(1);
                    break;
                }
            }

        } else {
            if (!getItemHandler().m_8020_(0).m_41619_()) return false;
            did = true;
            ItemStack stackToAdd = stack.m_41777_();
            stackToAdd.m_41764_(1);
            getItemHandler().m_6836_(0, stackToAdd);
            if (player == null || !player.m_7500_())
                stack.m_41774_(1);
        }
        if (did)
            VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
        return did;
    }


    @Override
    public void registerControllers(AnimationData animationData) {
        // Both controllers use transition length 1; animController's predicate sets no animation,
        // while idle sets the idle animation on every call.
        animationData.addAnimationController(new AnimationController(this,
                "animController", 1, this::animationPredicate));
        animationData.addAnimationController(new AnimationController(this,
                "idle", 1, this::idleanimationPredicate));
    }

    private PlayState animationPredicate(AnimationEvent event) {
        return PlayState.CONTINUE;
    }

    private PlayState idleanimationPredicate(AnimationEvent event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle"));
        return PlayState.CONTINUE;
    }

    // Create our AnimationFactory
    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return manager;
    }

    @Override
    protected SimpleContainer createItemHandler() {
        // Slot 0 holds the item that passes the Items.f_42590_ test and later the output, and
        // slots 1 to 4 hold the other ingredients; m_6893_ is overridden to return 1.
        return new SimpleContainer(5) {
            @Override
            public int m_6893_() {
                return 1;
            }

            // This check gets no slot index, so an Items.f_42590_ stack is accepted only while
            // slot 0 passes m_41619_, whichever slot is offered; any other stack falls back to the
            // default check.
            @Override
            public boolean m_19183_(ItemStack stack) {
                if(stack.m_41656_(new ItemStack(Items.f_42590_))){
                    if(getItemHandler().m_8020_(0).m_41619_()) return true;
                    return false;
                }else{
                    return super.m_19183_(stack);
                }
            }
        };
    }
}
