/*
 * Defines a small jar block whose block entity holds fluid, and moves that fluid between the jar
 * and phials or buckets when a player right-clicks it. The use handler gets the fluid handler
 * capability from the block entity at the clicked position and chooses a branch by the held item.
 * An empty glass phial takes 500 units out. A filled phial puts 500 in and gives back an empty
 * phial. Buckets go to Forge's FluidUtil after a simulated check decides whether to play a sound.
 * Breaking a jar that still holds fluid spawns the jar item carrying the tank's saved contents,
 * and each placed jar gets its own TileEssenceJar from the block entity factory at the end.
 */
package pelvitix.blocks;

import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.TileEssenceJar;
import pelvitix.items.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Block with a fixed small outline whose placed instances are backed by TileEssenceJar.
 * BaseEntityBlock supplies the block-entity plumbing, and this class adds the interaction, shape,
 * render and break-drop behaviour.
 */
public class EssenceJarBlock extends BaseEntityBlock {

    /**
     * Outline box shared by every jar, with corners (4,0,4) and (12,11,12) in sixteenths of a
     * block. The jar is therefore 8 wide on each horizontal axis, centred in the block, and 11
     * tall from the floor.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 11.0D, 12.0D);

    
    /**
     * Takes the block properties from the caller and sets up nothing else.
     */
    public EssenceJarBlock(BlockBehaviour.Properties builder) {
        super(builder);
    }
    
     /**
      * Returns the same static box for every state and position, so the outline never depends on
      * how full the jar is.
      */
     @Override
     public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
         return SHAPE;
    }

    
    /**
     * Fills glass phials or buckets from the jar, or fills the jar from filled phials or buckets.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // All work is done only when f_46443_ is false. Otherwise, and whenever the position has
        // no block entity or no fluid handler, control drops to the final return with SUCCESS.
        if (!world.f_46443_){
            // The held stack and the block entity at the clicked position drive every branch
            // below.
            ItemStack heldItem = player.m_21120_(hand);
            BlockEntity tileEntity = world.m_7702_(pos);
            
            if (tileEntity != null) {
                // Fluid access goes through the Forge capability rather than a cast to
                // TileEssenceJar, so any block entity that exposes a fluid handler here is treated
                // the same way.
                LazyOptional<IFluidHandler> fluidHandlerCap= tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY);
                if (fluidHandlerCap.isPresent()) {
                    // orElseThrow cannot fire here because isPresent was just checked, so it only
                    // unwraps the handler.
                    IFluidHandler fluidHandler = fluidHandlerCap.orElseThrow(IllegalStateException::new);

                
                    // Empty phial: a simulated drain of 500 must return exactly 500. A jar with
                    // 1200 units gives phials at 1200 and at 700 but not at 200, and that last
                    // click falls through to the final SUCCESS with nothing changed. The phial
                    // type is chosen from whatever fluid sits in tank 0.
                    if(heldItem.m_41720_() == ModItems.GLASSPHIAL.get()) {
                        //check the jar holds enough for a full phial
                        if (fluidHandler.drain(500, IFluidHandler.FluidAction.SIMULATE).getAmount() == 500) {
                            // The sound plays before the fluid type is checked, for any jar that
                            // passed the 500 test.
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11770_, SoundSource.PLAYERS, 1.0F, 1.0F);
                                // Each fluid branch takes one empty phial from the held stack and
                                // tries to add the matching filled phial to the inventory. When
                                // that add returns false, the item is dropped at the player's
                                // position instead.
                                if (fluidHandler.getFluidInTank(0).getFluid() == ModFluids.PURIFIEDWATER.get()) {
                                    ItemStack item = new ItemStack(ModItems.PUREWATERGLASSPHIAL.get(), 1);
                                    heldItem.m_41774_(1);

                                    if (!player.m_36356_(item)) { //if player's inventory is full spawn at players position
                                        m_49840_(world, player.m_142538_(), item);
                                    }
                                }
                                else if (fluidHandler.getFluidInTank(0).getFluid() == ModFluids.EARTHESSENCE.get()){
                                    ItemStack item = new ItemStack(ModItems.EARTHGLASSPHIAL.get(), 1);
                                    heldItem.m_41774_(1);

                                    if (!player.m_36356_(item)) { //if player's inventory is full spawn at players position
                                        m_49840_(world, player.m_142538_(), item);
                                    }
                                }

                                else if (fluidHandler.getFluidInTank(0).getFluid() == ModFluids.AIRESSENCE.get()){
                                    ItemStack item = new ItemStack(ModItems.AIRGLASSPHIAL.get(), 1);
                                    heldItem.m_41774_(1);

                                    if (!player.m_36356_(item)) { //if player's inventory is full spawn at players position
                                        m_49840_(world, player.m_142538_(), item);
                                    }
                                }

                                else if (fluidHandler.getFluidInTank(0).getFluid() == ModFluids.FIREESSENCE.get()){
                                    ItemStack item = new ItemStack(ModItems.FIREGLASSPHIAL.get(), 1);
                                    heldItem.m_41774_(1);

                                    if (!player.m_36356_(item)) { //if player's inventory is full spawn at players position
                                        m_49840_(world, player.m_142538_(), item);
                                    }
                                }

                                else if (fluidHandler.getFluidInTank(0).getFluid() == ModFluids.LIGHTESSENCE.get()){
                                    ItemStack item = new ItemStack(ModItems.LIGHTGLASSPHIAL.get(), 1);
                                    heldItem.m_41774_(1);

                                    if (!player.m_36356_(item)) { //if player's inventory is full spawn at players position
                                        m_49840_(world, player.m_142538_(), item);
                                    }
                                }

                                else if (fluidHandler.getFluidInTank(0).getFluid() == ModFluids.DARKESSENCE.get()){
                                    ItemStack item = new ItemStack(ModItems.DARKGLASSPHIAL.get(), 1);
                                    heldItem.m_41774_(1);

                                    if (!player.m_36356_(item)) { //if player's inventory is full spawn at players position
                                        m_49840_(world, player.m_142538_(), item);
                                    }
                                }

                                else if (fluidHandler.getFluidInTank(0).getFluid() == ModFluids.ENDERESSENCE.get()){
                                    ItemStack item = new ItemStack(ModItems.ENDERGLASSPHIAL.get(), 1);
                                    heldItem.m_41774_(1);

                                    if (!player.m_36356_(item)) { //if player's inventory is full spawn at players position
                                        m_49840_(world, player.m_142538_(), item);
                                    }
                                }
                                // The real drain runs after the item swap and uses the same 500
                                // the simulation approved, so the tank drops by exactly one
                                // phial's worth.
                                fluidHandler.drain(500, IFluidHandler.FluidAction.EXECUTE);
                        return InteractionResult.SUCCESS;
                        }
                    }
                
                    else if(heldItem.m_41720_() == ModItems.PUREWATERGLASSPHIAL.get()) {
                        if (fluidHandler.fill(new FluidStack(ModFluids.PURIFIEDWATER.get(), 500), IFluidHandler.FluidAction.SIMULATE) == 500) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            // In creative mode the filled phial is kept and no empty phial is
                            // given back, but the jar is still filled below.
                            if (!player.m_7500_()) {//if player is not in creative mode
                                heldItem.m_41774_(1);
                                //add a bottle to player's inventory
                                ItemStack itemBottle = new ItemStack(ModItems.GLASSPHIAL.get());
                                if (!player.m_36356_(itemBottle)) { //if player's inventory is full spawn at players position
                                    m_49840_(world, player.m_142538_(), itemBottle);
                                }}
                            // The executed fill repeats the simulated one, so the amount added
                            // equals the 500 just checked.
                            fluidHandler.fill(new FluidStack(ModFluids.PURIFIEDWATER.get(), 500),IFluidHandler.FluidAction.EXECUTE);
                        
                        return InteractionResult.SUCCESS;
                        }
                    }

                    else if(heldItem.m_41720_() == ModItems.EARTHGLASSPHIAL.get()) {
                        if (fluidHandler.fill(new FluidStack(ModFluids.EARTHESSENCE.get(), 500), IFluidHandler.FluidAction.SIMULATE) == 500) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            if (!player.m_7500_()) {//if player is not in creative mode
                                heldItem.m_41774_(1);
                                //add a bottle to player's inventory
                                ItemStack itemBottle = new ItemStack(ModItems.GLASSPHIAL.get());
                                if (!player.m_36356_(itemBottle)) { //if player's inventory is full spawn at players position
                                    m_49840_(world, player.m_142538_(), itemBottle);
                                }}
                            fluidHandler.fill(new FluidStack(ModFluids.EARTHESSENCE.get(), 500),IFluidHandler.FluidAction.EXECUTE);
                        
                        return InteractionResult.SUCCESS;
                        }
                    }

                    else if(heldItem.m_41720_() == ModItems.AIRGLASSPHIAL.get()) {
                        if (fluidHandler.fill(new FluidStack(ModFluids.AIRESSENCE.get(), 500), IFluidHandler.FluidAction.SIMULATE) == 500) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            if (!player.m_7500_()) {//if player is not in creative mode
                                heldItem.m_41774_(1);
                                //add a bottle to player's inventory
                                ItemStack itemBottle = new ItemStack(ModItems.GLASSPHIAL.get());
                                if (!player.m_36356_(itemBottle)) { //if player's inventory is full spawn at players position
                                    m_49840_(world, player.m_142538_(), itemBottle);
                                }}
                            fluidHandler.fill(new FluidStack(ModFluids.AIRESSENCE.get(), 500),IFluidHandler.FluidAction.EXECUTE);
                        
                        return InteractionResult.SUCCESS;
                        }
                    }

                    else if(heldItem.m_41720_() == ModItems.FIREGLASSPHIAL.get()) {
                        if (fluidHandler.fill(new FluidStack(ModFluids.FIREESSENCE.get(), 500), IFluidHandler.FluidAction.SIMULATE) == 500) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            if (!player.m_7500_()) {//if player is not in creative mode
                                heldItem.m_41774_(1);
                                //add a bottle to player's inventory
                                ItemStack itemBottle = new ItemStack(ModItems.GLASSPHIAL.get());
                                if (!player.m_36356_(itemBottle)) { //if player's inventory is full spawn at players position
                                    m_49840_(world, player.m_142538_(), itemBottle);
                                }}
                            fluidHandler.fill(new FluidStack(ModFluids.FIREESSENCE.get(), 500),IFluidHandler.FluidAction.EXECUTE);
                        
                        return InteractionResult.SUCCESS;
                        }
                    }

                    else if(heldItem.m_41720_() == ModItems.LIGHTGLASSPHIAL.get()) {
                        if (fluidHandler.fill(new FluidStack(ModFluids.LIGHTESSENCE.get(), 500), IFluidHandler.FluidAction.SIMULATE) == 500) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            if (!player.m_7500_()) {//if player is not in creative mode
                                heldItem.m_41774_(1);
                                //add a bottle to player's inventory
                                ItemStack itemBottle = new ItemStack(ModItems.GLASSPHIAL.get());
                                if (!player.m_36356_(itemBottle)) { //if player's inventory is full spawn at players position
                                    m_49840_(world, player.m_142538_(), itemBottle);
                                }}
                            fluidHandler.fill(new FluidStack(ModFluids.LIGHTESSENCE.get(), 500),IFluidHandler.FluidAction.EXECUTE);
                        
                        return InteractionResult.SUCCESS;
                        }
                    }

                    else if(heldItem.m_41720_() == ModItems.DARKGLASSPHIAL.get()) {
                        if (fluidHandler.fill(new FluidStack(ModFluids.DARKESSENCE.get(), 500), IFluidHandler.FluidAction.SIMULATE) == 500) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            if (!player.m_7500_()) {//if player is not in creative mode
                                heldItem.m_41774_(1);
                                //add a bottle to player's inventory
                                ItemStack itemBottle = new ItemStack(ModItems.GLASSPHIAL.get());
                                if (!player.m_36356_(itemBottle)) { //if player's inventory is full spawn at players position
                                    m_49840_(world, player.m_142538_(), itemBottle);
                                }}
                            fluidHandler.fill(new FluidStack(ModFluids.DARKESSENCE.get(), 500),IFluidHandler.FluidAction.EXECUTE);
                        
                        return InteractionResult.SUCCESS;
                        }
                    }

                    else if(heldItem.m_41720_() == ModItems.ENDERGLASSPHIAL.get()) {
                        if (fluidHandler.fill(new FluidStack(ModFluids.ENDERESSENCE.get(), 500), IFluidHandler.FluidAction.SIMULATE) == 500) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            if (!player.m_7500_()) {//if player is not in creative mode
                                heldItem.m_41774_(1);
                                //add a bottle to player's inventory
                                ItemStack itemBottle = new ItemStack(ModItems.GLASSPHIAL.get());
                                if (!player.m_36356_(itemBottle)) { //if player's inventory is full spawn at players position
                                    m_49840_(world, player.m_142538_(), itemBottle);
                                }}
                            fluidHandler.fill(new FluidStack(ModFluids.ENDERESSENCE.get(), 500),IFluidHandler.FluidAction.EXECUTE);
                        
                        return InteractionResult.SUCCESS;
                        }
                    }

                    else if(heldItem.m_41720_() == Items.f_42446_) {//bucket
                        if (!fluidHandler.drain(1000, IFluidHandler.FluidAction.SIMULATE).isEmpty()) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11778_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        }
                        return FluidUtil.interactWithFluidHandler(player, hand, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
                    }

                    else if(heldItem.m_41720_() == ModItems.PURIFIEDWATER_BUCKET.get()) {//bucket
                        if (fluidHandler.fill(new FluidStack(ModFluids.PURIFIEDWATER.get(), 1000), IFluidHandler.FluidAction.SIMULATE) == 1000) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11781_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        }
                        return FluidUtil.interactWithFluidHandler(player, hand, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
                    }

                    else if(heldItem.m_41720_() == ModItems.ENDERESSENCE_BUCKET.get()) {//bucket
                        if (fluidHandler.fill(new FluidStack(ModFluids.ENDERESSENCE.get(), 1000), IFluidHandler.FluidAction.SIMULATE) == 1000) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11781_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        }
                        return FluidUtil.interactWithFluidHandler(player, hand, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
                    }

                    else if(heldItem.m_41720_() == ModItems.AIRESSENCE_BUCKET.get()) {//bucket
                        if (fluidHandler.fill(new FluidStack(ModFluids.AIRESSENCE.get(), 1000), IFluidHandler.FluidAction.SIMULATE) == 1000) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11781_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        }
                        return FluidUtil.interactWithFluidHandler(player, hand, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
                    }

                    else if(heldItem.m_41720_() == ModItems.EARTHESSENCE_BUCKET.get()) {//bucket
                        if (fluidHandler.fill(new FluidStack(ModFluids.EARTHESSENCE.get(), 1000), IFluidHandler.FluidAction.SIMULATE) == 1000) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11781_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        }
                        return FluidUtil.interactWithFluidHandler(player, hand, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
                    }

                    else if(heldItem.m_41720_() == ModItems.FIREESSENCE_BUCKET.get()) {//bucket
                        if (fluidHandler.fill(new FluidStack(ModFluids.FIREESSENCE.get(), 1000), IFluidHandler.FluidAction.SIMULATE) == 1000) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11781_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        }
                        return FluidUtil.interactWithFluidHandler(player, hand, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
                    }

                    else if(heldItem.m_41720_() == ModItems.LIGHTESSENCE_BUCKET.get()) {//bucket
                        if (fluidHandler.fill(new FluidStack(ModFluids.LIGHTESSENCE.get(), 1000), IFluidHandler.FluidAction.SIMULATE) == 1000) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11781_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        }
                        return FluidUtil.interactWithFluidHandler(player, hand, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
                    }

                    else if(heldItem.m_41720_() == ModItems.DARKESSENCE_BUCKET.get()) {//bucket
                        if (fluidHandler.fill(new FluidStack(ModFluids.DARKESSENCE.get(), 1000), IFluidHandler.FluidAction.SIMULATE) == 1000) {
                            player.f_19853_.m_5594_(null, player.m_142538_(), SoundEvents.f_11781_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        }
                        return FluidUtil.interactWithFluidHandler(player, hand, fluidHandler) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
                    }

                    else {
                        // Any other held item, an empty hand included, returns FAIL, unlike the
                        // earlier fall-throughs, which end in SUCCESS.
                        return InteractionResult.FAIL;
                    }

                }
            }
            
        }
        
        // Reached when f_46443_ is true, when there is no block entity or fluid handler, or when a
        // phial's simulated check failed. All of these report SUCCESS.
        return InteractionResult.SUCCESS;
        
    }



        // This makes the block render as a 3D model
        @Override
        public RenderShape m_7514_(BlockState state) {
            // BaseEntityBlock defaults to an invisible render shape, so without this override the
            // jar would not be drawn from its model.
            return RenderShape.MODEL;
        }

        /**
         * Runs when a player breaks the jar. A jar holding fluid drops an extra item carrying the
         * tank data, and the normal break still proceeds through the parent afterwards.
         */
        @Override
        public boolean onDestroyedByPlayer(BlockState state, Level worldIn, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
            BlockEntity blockEntity = worldIn.m_7702_(pos);
            Level world = worldIn;
            // The pattern match both checks the type and binds essenceJar. Any other block entity
            // skips straight to the parent call.
            if (blockEntity instanceof TileEssenceJar essenceJar) {
                if (!world.f_46443_) {
                    // An empty tank needs no saved data, so the parent handles the break alone.
                    if (essenceJar.getTank().isEmpty()) {
                        return super.onDestroyedByPlayer(state, worldIn, pos, player, willHarvest, fluid);
                    }

                    // Item.m_41439_(this) gives the item form of this block for the drop.
                    ItemStack s = new ItemStack(Item.m_41439_(this));
                    // The tank writes itself into a fresh tag, and that tag is attached to the
                    // stack only when it is not empty.
                    CompoundTag fluidTag = essenceJar.getTank().writeToNBT(new CompoundTag());
                    System.out.println(fluidTag);
                    if (!fluidTag.m_128456_()) {
                        // A new root tag is set before adding BlockEntityTag, the key under which
                        // block items pass saved data to the block entity they place, so the tank
                        // contents can travel with the item.
                        s.m_41751_(new CompoundTag());
                        s.m_41700_("BlockEntityTag", fluidTag);
                    }

                    // Spawned at the block's centre, offset 0.5 on each axis; for example, pos
                    // (10, 64, -3) gives (10.5, 64.5, -2.5).
                    ItemEntity itementity = new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, s);
                    // m_32060_ applies the item entity's default pickup delay before it is added
                    // to the level.
                    itementity.m_32060_();
                    world.m_7967_(itementity);
                }
            }

            // Both the empty and non-empty paths end in this parent call, which carries out the
            // actual removal and returns its result.
            return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
        }

        /**
         * Loot drops are left to the parent, so the fluid-carrying stack comes only from
         * onDestroyedByPlayer.
         */
        @Override
        public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        	return super.m_7381_(state, builder);
        }

        /**
         * The block reports the parent's fluid state because the jar's contents live in the block
         * entity, not in the block state.
         */
        @Override
        public FluidState m_5888_(BlockState state) {
            return super.m_5888_(state);
        }

        /**
         * Creates a separate TileEssenceJar for each placed jar. The use handler reads its fluid
         * capability, and the break handler saves its tank.
         */
        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new TileEssenceJar(pos, state);
        }

    }
