/*
 * Four-slot block entity that turns blank runes into runes while consuming an input, and plays a
 * GeckoLib press animation while busy. The static tick moves one item at a time from slot 1 into
 * slot 3, sets active when slot 0 is filled and slot 3 holds a blank rune, and every 41 active
 * ticks spends one slot 0 item for a one-in-four chance of replacing the blank rune. The active
 * flag drives animationPredicate, and the same container backs the ContainerRuneCrafter menu from
 * m_7208_.
 */
package pelvitix.blocks.tile;

import pelvitix.blocks.container.ContainerRuneCrafter;
import pelvitix.items.ItemRune;
import pelvitix.items.ModItems;
import pelvitix.mod.Networking;
import pelvitix.mod.net.TESyncPacket;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class TileRuneCrafter extends TileSimpleInventory implements IAnimatable, MenuConstructor, MenuProvider {

    public TileRuneCrafter (BlockPos pos, BlockState state) {
        super(ModTileEntity.RUNECRAFTER.get(), pos, state);
    }

    int processTimer = 40;
    public boolean active = false;

    public static void tick(Level world, BlockPos pos, BlockState state, TileRuneCrafter crafter) {
        if (!world.f_46443_) {
            // Every tick, not only after a change, the full save output goes as a TESyncPacket to
            // players tracking the chunk, when f_46443_ is false.
            Networking.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> world.m_46745_(crafter.m_58899_())), new TESyncPacket(crafter.m_58899_(), crafter.save(new CompoundTag())));
        }
        Container cont = crafter.getItemHandler();                

        // Slot 3 is refilled from slot 1 only while it reports m_41619_, one item per tick.
        if (cont.m_8020_(3).m_41619_() && !cont.m_8020_(1).m_41619_()) {
            cont.m_6836_(3, new ItemStack(cont.m_8020_(1).m_41720_(), 1));
            cont.m_8020_(1).m_41774_(1);
        }
        // active needs slot 0 and slot 3 both not m_41619_ and slot 3 to match BLANKRUNE; every
        // other case clears it.
        if (!cont.m_8020_(0).m_41619_() && !cont.m_8020_(3).m_41619_()) {
            if (!cont.m_8020_(0).m_41619_() && cont.m_8020_(3).m_150930_(ModItems.BLANKRUNE.get())) {
                crafter.active = true;
            } else if (!cont.m_8020_(0).m_41619_() && !cont.m_8020_(3).m_150930_(ModItems.BLANKRUNE.get())) {
                crafter.active = false;
            }
        } else {
            crafter.active = false;
        } 
                
        if (crafter.active) {
            // Post-decrement: from 40 the test sees 40, 39 and so on down to 0, so the 41st active
            // tick fires and the timer restarts at 40.
            if (crafter.processTimer-- == 0) {
                cont.m_8020_(0).m_41774_(1);
                crafter.processTimer = 40;
                // Three times in four nothing else changes: slot 3 keeps its blank rune and the
                // next cycle spends another slot 0 item.
                if (world.f_46441_.nextInt(4) == 0) {
                    // An ItemRune in slot 2 acts as a template whose m_41777_ result replaces the
                    // blank rune; otherwise, when f_46443_ is false, the first stack rolled from
                    // the arkanemagicka:runes/random_rune loot table, with this block entity as
                    // the f_81462_ parameter, goes there.
                    if (cont.m_8020_(2).m_41720_() instanceof ItemRune) {
                        cont.m_6836_(3, cont.m_8020_(2).m_41777_());
                    } else if (!world.f_46443_) {
                        LootContext.Builder builder = new LootContext.Builder((ServerLevel) world);
                        LootTable loottable = ServerLifecycleHooks.getCurrentServer().m_129898_().m_79217_(new ResourceLocation("arkanemagicka", "runes/random_rune"));
                        LootContextParamSet.Builder paramset = new LootContextParamSet.Builder().m_81406_(LootContextParams.f_81462_);
                        LootContext lootcontext = builder.m_78972_(LootContextParams.f_81462_, crafter).m_78975_(paramset.m_81405_());
                        List<ItemStack> list = loottable.m_79129_(lootcontext);
                        cont.m_6836_(3, list.get(0));
                    }
                }
            }
        } else {
            // Leaving the active state throws away partial progress.
            crafter.processTimer = 40;
        }                
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "animController", 1, this::animationPredicate));
    }

    private PlayState animationPredicate(AnimationEvent event) {
        if (this.active) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("press"));
            return PlayState.CONTINUE;
        }
        // Returning STOP while inactive halts the press animation.
        return PlayState.STOP;
    }

    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }

    @Override
    protected SimpleContainer createItemHandler() {
        return new SimpleContainer(4)  {
            @Override
            public void m_6596_() {
                super.m_6596_();
            }
        };
    }

    @Override
    public Component m_5446_() {
        return new TranslatableComponent("container.arkanemagicka.rune.crafter");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        // The menu works on this block entity's own container, so slot changes made in the menu
        // are what tick sees.
        return new ContainerRuneCrafter(id, this.getItemHandler(), inventory);
    }
}
