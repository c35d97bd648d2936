package pelvitix.blocks.tile;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ContainerFusion;
import pelvitix.blocks.container.FusionStateData;
import pelvitix.blocks.container.FusionZoneContents;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.items.ItemWand;
import pelvitix.mod.Networking;
import pelvitix.mod.VanillaPacketDispatcher;
import pelvitix.mod.Vector3;
import pelvitix.mod.net.EssenceTransportPacket;
import pelvitix.recipes.FusionRecipe;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

/**
 * Turns input items into fluid in a 5000-unit tank by FusionRecipe, burning fuel to do it, and
 * moves the fluid to the linked essence jar in 500-unit batches while the ARKANEOCULUS block sits
 * directly above.
 */
public class TileFusion extends TileSimpleInventory implements Nameable, IBindable, MenuConstructor, MenuProvider {
    public TileEssenceJar linkedJar = null;
    /** The linked jar's position as saved, until the jar is found there again. */
    int[] linkedJarPos = null;
   /** The number of slots (squares) holding fuel in the fuel zone. Must be at least 1.
 */
public static final int FUEL_SLOTS_COUNT = 1;

/** The number of slots (squares) holding items to be smelted in the input zone. Must be at least 1.
 */
public static final int INPUT_SLOTS_COUNT = 1;

/** The number of slots in the inventory (sum of all the different zones). For convenience.
 */
public static final int TOTAL_SLOTS_COUNT = FUEL_SLOTS_COUNT + INPUT_SLOTS_COUNT;

    public TileFusion(BlockPos pos, BlockState state) {
super(ModTileEntity.FUSION.get(), pos, state);
// Both zones share the same access check, and their sizes must stay equal to the slot counts, or
// loading saved data throws.
fuelZoneContents = FusionZoneContents.createForTileEntity(FUEL_SLOTS_COUNT, this::canPlayerAccessInventory, this::m_6596_);
    inputZoneContents = FusionZoneContents.createForTileEntity(INPUT_SLOTS_COUNT, this::canPlayerAccessInventory, this::m_6596_);
}

public boolean canPlayerAccessInventory(Player player) {
    // A player loses access once this tile is no longer the block entity at its own position.
    if (this.f_58857_.m_7702_(m_58899_()) != this) return false;
    final double X_CENTRE_OFFSET = 0.5;
    final double Y_CENTRE_OFFSET = 0.5;
    final double Z_CENTRE_OFFSET = 0.5;
    // Squared, so it compares against the squared distance to the block centre: an 8-block reach.
    final double MAXIMUM_DISTANCE_SQ = 8.0 * 8.0;
    return player.m_20275_(m_58899_().m_123341_() + X_CENTRE_OFFSET, m_58899_().m_123342_() + Y_CENTRE_OFFSET, m_58899_().m_123343_() + Z_CENTRE_OFFSET) < MAXIMUM_DISTANCE_SQ;
}
public static void tick(Level world, BlockPos pos, BlockState state, TileFusion tile) {
    // Counts down to -1 and stops there; a new transfer may only start at zero or below.
    if (tile.timer >= 0)tile.timer -= 1;
    // A link read from saved data is taken up once its jar is there.
    if (tile.linkedJarPos != null && world.m_7702_(new BlockPos(tile.linkedJarPos[0], tile.linkedJarPos[1], tile.linkedJarPos[2])) instanceof TileEssenceJar jar) {
        tile.linkedJar = jar;
        tile.linkedJarPos = null;
    }
    
    // Only the default state of ARKANEOCULUS counts, and fill blocks a second transfer while one
    // is still pending.
    if(world.m_8055_(new BlockPos(tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_()+1 , tile.m_58899_().m_123343_())).equals(ModBlocks.ARKANEOCULUS.get().m_49966_()) && !tile.fill) {
        if(tile.linkedJar != null && !tile.linkedJar.m_58901_()){
            if(tile.getTank().getFluid().getAmount() >= 500){
                tile.tempFluid = tile.getTank().getFluid();
    // Starts only if the jar would take the whole 500, so the transfer is all or nothing at this
    // point.
    if (tile.linkedJar.getTank().fill(new FluidStack(tile.tempFluid, 500), IFluidHandler.FluidAction.SIMULATE) == 500 && tile.timer <= 0){
        tile.fill = true;
        // BlockPos takes whole blocks, so the +1.5 offset ends up one block above this tile.
        if(!world.f_46443_) Networking.sendToTracking(world, pos.m_6630_(2), new EssenceTransportPacket(
        new BlockPos(tile.m_58899_().m_123341_(), tile.m_58899_().m_123342_() + 1.5, tile.m_58899_().m_123343_()),
        tile.linkedJar.m_58899_().m_6630_(2), 210, 90, 100));
       
        // 80 ticks must pass before the next transfer can start.
        tile.timer = 80;
    }
}
        }
    }
    // This runs on both sides, before the server-only return: the fluid moves 15 ticks after the
    // transfer starts.
    if(tile.fill){
    tile.fillTimer -= 1;
    if(tile.fillTimer <= 0)
    tile.filltank();
}
    // the smelting logic below only runs on the server
    if (world.f_46443_) return;
    ItemStack currentlySmeltingItem = tile.getCurrentlySmeltingInputItem();

    // The tank figures are copied into fusionStateData on every server tick, so it always shows
    // this tick's tank.
    tile.fusionStateData.tankCapacity = tile.getTank().getCapacity();
    tile.fusionStateData.fluidintank = tile.getTank().getFluid().getAmount();
    // Progress restarts at 0 whenever the input differs from last tick's copy.
    if (!ItemStack.m_41728_(currentlySmeltingItem, tile.currentlySmeltingItemLastTick)) {
      tile.fusionStateData.cookTimeElapsed = 0;
    }
    // A copy, so later changes to the slot's stack can't alter the comparison.
    tile.currentlySmeltingItemLastTick = currentlySmeltingItem.m_41777_();
    if (!currentlySmeltingItem.m_41619_()) {
      int numberOfFuelBurning = 0;
      // No fuel is used while the tank is full or holds a different fluid, so progress then decays
      // by 2 per tick.
      if(tile.canBurnItem()){
      numberOfFuelBurning = tile.burnFuel();
      }
      // If fuel is available, keep cooking the item, otherwise start "uncooking" it at double speed
      if (numberOfFuelBurning > 0) {
        if(tile.canBurnItem()){
        tile.fusionStateData.cookTimeElapsed += numberOfFuelBurning;
        }
      } else {
        tile.fusionStateData.cookTimeElapsed -= 2;
      }
      // Decay stops at 0; progress never goes negative.
      if (tile.fusionStateData.cookTimeElapsed < 0) {
        tile.fusionStateData.cookTimeElapsed = 0;
      }
      int cookTimeForCurrentItem = getCookTime(tile.f_58857_, currentlySmeltingItem);
      tile.fusionStateData.cookTimeForCompletion = cookTimeForCurrentItem;
      // A cook time of 0 completes at once.
      if (tile.fusionStateData.cookTimeElapsed >= cookTimeForCurrentItem) {
        tile.smeltFirstSuitableInputItem();
        tile.fusionStateData.cookTimeElapsed = 0;
      }
    } else {  // current input item is empty
      tile.fusionStateData.cookTimeElapsed = 0;
    }

    tile.m_6596_();
  }

  /**
   * Returns how many fuel slots burn this tick. A slot that runs out and is refilled on the same
   * tick counts 2, so it cooks at double speed that tick.
   */
  private int burnFuel() {
    int burningCount = 0;
    boolean inventoryChanged = false;
    for (int fuelIndex = 0; fuelIndex < FUEL_SLOTS_COUNT; ++fuelIndex) {
      if (fusionStateData.burnTimeRemainings[fuelIndex] > 0) {
        --fusionStateData.burnTimeRemainings[fuelIndex];
        ++burningCount;
      }

      if (fusionStateData.burnTimeRemainings[fuelIndex] == 0) {  // if the fuel has just ran out, try and find more
        ItemStack fuelItemStack = fuelZoneContents.m_8020_(fuelIndex);
        if (!fuelItemStack.m_41619_() && getItemBurnTime(f_58857_, fuelItemStack) > 0) {
          int burnTimeForItem = getItemBurnTime(f_58857_, fuelItemStack);
          fusionStateData.burnTimeRemainings[fuelIndex] = burnTimeForItem;
          fusionStateData.burnTimeInitialValues[fuelIndex] = burnTimeForItem;
          // One fuel item is used for each refill.
          ItemStack containerItem = fuelItemStack.getContainerItem();
          fuelZoneContents.decrStackSize(fuelIndex, 1);
          ++burningCount;
          inventoryChanged = true;
          // An emptied fuel slot gets the item's container item in its place.
          if (fuelItemStack.m_41619_()) {  // is it empty?
            fuelZoneContents.m_6836_(fuelIndex, containerItem);
          }
        }
      }
    }

    if (inventoryChanged) this.m_6596_();
    return burningCount;
  }

  /**
   * Find the item in the INPUT_SLOTS_COUNT slots which is currently in the process of being smelted
   * @return the stack, or empty
   */
  private ItemStack getCurrentlySmeltingInputItem() {
    return this.smeltFirstSuitableInputItem(false);
  }

  /**
   * Smelt the first suitable input item in the INPUT_SLOTS_COUNT slots
   * Suitable means - the inputItemStack exists in a recipe with a non-empty fluid output
   */
  private void smeltFirstSuitableInputItem() {
    this.smeltFirstSuitableInputItem(true);
  }
  /**
   * False when the tank can't take another 50 units. If the tank is empty, or all input slots
   * are empty, it is true.
   * Otherwise the first non-empty input slot decides: its recipe fluid must match the tank's
   * fluid.
   */
  private boolean canBurnItem() {
    if(getTank().getFluid().getAmount() + 50 > getTank().getCapacity()){return false;}
    FluidStack result = FluidStack.EMPTY;
    for (int inputIndex = 0; inputIndex < INPUT_SLOTS_COUNT; ++inputIndex) {
      ItemStack itemStackToSmelt = inputZoneContents.m_8020_(inputIndex);
      if (!itemStackToSmelt.m_41619_()) {
        result = getSmeltingResultForItem(this.f_58857_, itemStackToSmelt);
        if(getTank().getFluid().equals(FluidStack.EMPTY)){return true;}else{
        if(result.getFluid().equals(getTank().getFluid().getFluid()))return true;else return false;
            }
      }
    }
    return true;
  }

  /**
   * Smelt the first suitable input item in the INPUT_SLOTS_COUNT slots
   * Suitable means - the inputItemStack exists in a recipe with a non-empty fluid output
   * @param performSmelt if false, only return the item without smelting it
   * @return the input item to be smelted - or empty if there isn't one
   */
  private ItemStack smeltFirstSuitableInputItem(boolean performSmelt) {
    Integer firstSuitableInputSlot = null;
    FluidStack result = FluidStack.EMPTY;
// find the first suitable input slot
    for (int inputIndex = 0; inputIndex < INPUT_SLOTS_COUNT; ++inputIndex) {
      ItemStack itemStackToSmelt = inputZoneContents.m_8020_(inputIndex);
      if (!itemStackToSmelt.m_41619_()) {
        result = getSmeltingResultForItem(this.f_58857_, itemStackToSmelt);
        if (!result.isEmpty()) {
          firstSuitableInputSlot = inputIndex;
          break;
        }
      }
    }
    if (firstSuitableInputSlot == null) return ItemStack.f_41583_;
    // A copy, so the caller can't change the slot through it.
    ItemStack returnvalue = inputZoneContents.m_8020_(firstSuitableInputSlot).m_41777_();
    if (!performSmelt) return returnvalue;
// consume one input item and add its fluid to the tank
    inputZoneContents.decrStackSize(firstSuitableInputSlot, 1);
    // Each smelt adds 50 units of the recipe's fluid, whatever amount the recipe itself gives.
    getTank().fill(new FluidStack(result, 50), IFluidHandler.FluidAction.EXECUTE);
    m_6596_();
    return returnvalue;
  }

  /**
   * Can the ItemStack fit in the given slot?
   *   i.e. will the item either fit in an empty slot, or merge into the existing ItemStack?
   * @param fusionZoneContents the slots to put the incoming itemstack
   * @param slotIndex the slot to check
   * @param itemStackOrigin the incoming ItemStack to be merged
   * @return true if the slot can take the stack
   */
  public boolean willItemStackFit(FusionZoneContents fusionZoneContents, int slotIndex, ItemStack itemStackOrigin) {
    ItemStack itemStackDestination = fusionZoneContents.m_8020_(slotIndex);
    // An empty stack on either side always fits.
    if (itemStackDestination.m_41619_() || itemStackOrigin.m_41619_()) return true;
    if (!ItemStack.m_150942_(itemStackOrigin, itemStackDestination)) return false;

    int sizeAfterMerge = itemStackDestination.m_41613_() + itemStackOrigin.m_41613_();

    // The merged size must be within both the container and item limits, e.g. 40 + 30 = 70 fails a
    // 64 limit.
    if (sizeAfterMerge <= fusionZoneContents.m_6893_() && sizeAfterMerge <= itemStackDestination.m_41741_()) {
      return true;
    }
    return false;
  }

  // returns the fluid produced from the input stack.
  // Returns an empty FluidStack if the input is invalid, or has no recipe
  public static FluidStack getSmeltingResultForItem(Level world, ItemStack itemStack) {
    Optional<FusionRecipe> matchingRecipe = getMatchingRecipeForInput(world, itemStack);
    if (!matchingRecipe.isPresent()) return FluidStack.EMPTY;
    // A copy, so callers can't change the recipe's own fluid stack.
    return matchingRecipe.get().getRecipeOutputFluid().copy();
  }

  // returns the number of ticks the given item will burn.
  // Returns 0 if the itemStack is not a valid fuel
  public static int getItemBurnTime(Level world, ItemStack stack) {
    // The burn time is looked up for the fusion recipe type.
    return ForgeHooks.getBurnTime(stack, FusionRecipe.TYPE);
  }

  // Find the Fusion Recipe corresponding to this input item
  public static Optional<FusionRecipe> getMatchingRecipeForInput(Level world, ItemStack itemStack) {
    RecipeManager recipeManager = world.m_7465_();
    // Recipes are matched against a one-slot container that holds just this stack.
    Container singleItemInventory = new SimpleContainer(itemStack);
    return recipeManager
            .m_44015_(FusionRecipe.TYPE, singleItemInventory, world);
  }

  // how many ticks it takes to cook this input item.
  // returns zero if the inputItem isn't valid (has no recipe)
  public static int getCookTime(Level world, ItemStack itemStack) {
    Optional<FusionRecipe> matchingRecipe = getMatchingRecipeForInput(world, itemStack);
    if (!matchingRecipe.isPresent()) return 0;
    return matchingRecipe.get().getCookTime();
  }

  //======================================================================================================
  // Returns true if the given item can be burned in the furnace.
  // Note that this returns true even if the item has a burn time of zero.
  public static boolean isItemValidForFuelSlot(ItemStack itemStack) {
    // Every item is accepted; getItemBurnTime decides whether it burns.
    return true;
  }

  // Returns true if the given item can be put in the furnace input slot to be smelted
  public static boolean isItemValidForInputSlot(ItemStack itemStack) {
    return true;
  }

  private static final String TAG_ROTATION_X = "rotationX";
  private static final String TAG_ROTATION_Y = "rotationY";
  private static final String TAG_LINKED_JAR = "linkedJar";
  public float rotationX;
  public float rotationY;
  private final FusionStateData fusionStateData = new FusionStateData();

  int timer = 0;
  /**
   * 5000 units; only the purified water and the six essences are accepted.
   */
  protected FluidTank tank = new FluidTank(5000) {
      @Override
      public boolean isFluidValid(FluidStack stack) {
          return stack.getFluid() == ModFluids.PURIFIEDWATER.get() || 
          stack.getFluid() == ModFluids.ENDERESSENCE.get() ||
          stack.getFluid() == ModFluids.AIRESSENCE.get() ||
          stack.getFluid() == ModFluids.EARTHESSENCE.get() ||
          stack.getFluid() == ModFluids.FIREESSENCE.get() ||
          stack.getFluid() == ModFluids.LIGHTESSENCE.get() ||
          stack.getFluid() == ModFluids.DARKESSENCE.get();
      }

      // Runs on every fill or drain, including the 500-unit transfers.
      @Override
      protected void onContentsChanged() {
          BlockState state = TileFusion.this.f_58857_.m_8055_(TileFusion.this.m_58899_());
          TileFusion.this.f_58857_.m_6559_(TileFusion.this.m_58899_(), state, state);
          TileFusion.this.m_6596_();
      }
  };
  /**
   * fill marks a started transfer, fillTimer is its delay in ticks, and tempFluid holds the fluid
   * it will move.
   */
  boolean fill = false;
  int fillTimer = 15;
  FluidStack tempFluid;

  private final String FUEL_SLOTS_NBT = "fuelSlots";
  private final String INPUT_SLOTS_NBT = "inputSlots";

      /**
       * Exposes the same tank object through the fluid capability.
       */
      private final LazyOptional<IFluidHandler> holder = LazyOptional.of(() -> tank);

  @Override
  public void invalidateCaps() {
    super.invalidateCaps();
    holder.invalidate();
  }

  private ItemStack currentlySmeltingItemLastTick = ItemStack.f_41583_;

  @Override
  public CompoundTag m_5995_() {
      return this.m_187482_();
  }

  @Override
public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet) {
  m_142466_(packet.m_131708_());
}

@Override
public void m_142466_(CompoundTag tag)
{
  super.m_142466_(tag);
  getTank().readFromNBT(tag);

  fusionStateData.readFromNBT(tag);
  rotationX = tag.m_128457_(TAG_ROTATION_X);
  rotationY = tag.m_128457_(TAG_ROTATION_Y);
  linkedJarPos = tag.m_128441_(TAG_LINKED_JAR) ? tag.m_128465_(TAG_LINKED_JAR) : null;

  CompoundTag inventoryNBT = tag.m_128469_(FUEL_SLOTS_NBT);
  fuelZoneContents.deserializeNBT(inventoryNBT);
  inventoryNBT = tag.m_128469_(INPUT_SLOTS_NBT);
  inputZoneContents.deserializeNBT(inventoryNBT);

  // Aborts loading if the saved slot counts differ from the constants.
  if (fuelZoneContents.m_6643_() != FUEL_SLOTS_COUNT 
   || inputZoneContents.m_6643_() != INPUT_SLOTS_COUNT)
    throw new IllegalArgumentException("Corrupted NBT: Number of inventory slots did not match expected.");
} 

@Override
public CompoundTag save(CompoundTag tag) {
  tag = super.save(tag);
  
  // The tank writes its data onto the root tag, next to the state data and the two slot tags.
  getTank().writeToNBT(tag);
  
  fusionStateData.putIntoNBT(tag);

  tag.m_128365_(FUEL_SLOTS_NBT, fuelZoneContents.serializeNBT());
  tag.m_128365_(INPUT_SLOTS_NBT, inputZoneContents.serializeNBT());
  return tag;
}

/**
 * The FusionZoneContents containing the fuel slots
 */
private FusionZoneContents fuelZoneContents;

/**
 * The FusionZoneContents containing the input slots
 */
private FusionZoneContents inputZoneContents;
/**
 * Creates the server-side container for this tile entity.
 */
@Override
public AbstractContainerMenu m_7208_(int windowID, Inventory playerInventory, Player playerEntity) {
  return ContainerFusion.createContainerServerSide(windowID, playerInventory, inputZoneContents,
    fuelZoneContents, this.fusionStateData);
}

/**
 * Get the formatted display name for this tileEntity; shows up in GUI bars
 * @return display name
 */
public TranslatableComponent getDisplayName() {
  return new TranslatableComponent("container.fusion_name");
}
@Override
public BlockPos getBinding() {
    // Null when no jar is linked.
    if(linkedJar == null){return null;}
    return linkedJar.tileEntity().m_58899_();
}

@Override
protected void m_183515_(CompoundTag tag)
{
    // Writes the same keys as save, so m_142466_ reads either one.
    this.getTank().writeToNBT(tag);
    this.fusionStateData.putIntoNBT(tag);
    tag.m_128350_(TAG_ROTATION_X, rotationX);
    tag.m_128350_(TAG_ROTATION_Y, rotationY);
    if (linkedJar != null) tag.m_128385_(TAG_LINKED_JAR, new int[]{linkedJar.m_58899_().m_123341_(), linkedJar.m_58899_().m_123342_(), linkedJar.m_58899_().m_123343_()});

    tag.m_128365_(FUEL_SLOTS_NBT, fuelZoneContents.serializeNBT());
    tag.m_128365_(INPUT_SLOTS_NBT, inputZoneContents.serializeNBT());
    super.m_183515_(tag);
}
@Override
public boolean canSelect(Player player, ItemStack wand, BlockPos pos, Direction side) {
return true;
}
public static double angleBetween(Vec3 a, Vec3 b) {
  // The clamp keeps rounding from pushing the dot product past ±1, e.g. 1.0000000002, where acos
  // returns NaN.
  return Math.acos(Mth.m_14008_(a.m_82541_().m_82526_(b.m_82541_()), -1.0, 1.0));
}
@Override
public boolean bindTo(Player player, ItemStack wand, BlockPos pos, Direction side) {
    // Only an essence jar is linked; any other block leaves the tile unlinked.
    linkedJar = f_58857_.m_7702_(pos) instanceof TileEssenceJar jar ? jar : null;

		Vec3 thisVec = Vec3.m_82512_(m_58899_());
		Vec3 blockVec = Vec3.m_82512_(pos);

		VoxelShape shape = player.f_19853_.m_8055_(pos).m_60808_(player.f_19853_, pos);
		// An empty shape falls back to the full block; if the block centre lies outside the box,
		// the box centre is aimed at instead.
		AABB axis = shape.m_83281_() ? new AABB(pos) : shape.m_83215_().m_82338_(pos);
		if(!axis.m_82390_(blockVec))
			blockVec = new Vec3(axis.f_82288_ + (axis.f_82291_ - axis.f_82288_) / 2,
					axis.f_82289_ + (axis.f_82292_ - axis.f_82289_) / 2,
					axis.f_82290_ + (axis.f_82293_ - axis.f_82290_) / 2);

		Vec3 diffVec = blockVec.m_82546_(thisVec);
		// Puts X/Z into x/y, so the angle below is measured from +Z. It is negated when the target
		// is at a smaller x, then offset by 90.
		Vec3 diffVec2D = new Vec3(diffVec.f_82479_, diffVec.f_82481_, 0); // X/Z plane

		Vec3 rotVec = new Vec3(0, 1, 0);
		double angle = angleBetween(rotVec, diffVec2D) / Math.PI * 180;
		if(blockVec.f_82479_ < thisVec.f_82479_)
			angle = -angle;
		rotationX = (float) angle + 90;
		// Rotation on X axis

		rotVec = new Vec3(diffVec.f_82479_, 0, diffVec.f_82481_); // Y plane
		// Pitch is the angle between the offset and its horizontal part, negated when the target
		// is lower.
		angle = angleBetween(diffVec, rotVec) * 180.0 / Math.PI;
		if(blockVec.f_82480_ < thisVec.f_82480_)
			angle = -angle;
		rotationY = (float) angle; // Rotation on Y axis

		VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
		return true;
}
public void onWanded(Player player, ItemStack wand) {
    if(player == null)
        return;

    // Without sneaking, the wand only resends this tile's data.
    if(!player.m_6047_()) {
        VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
        return;
    }

    BlockHitResult bpos = ItemWand.doRayTrace(f_58857_, player, ClipContext.Fluid.NONE);
    // Rotation changes happen only on the server.
    if(this.f_58857_.f_46443_) {
        return;
    }

    double x = bpos.m_82450_().f_82479_ - m_58899_().m_123341_() - 0.5;
    double y = bpos.m_82450_().f_82480_ - m_58899_().m_123342_() - 0.5;
    double z = bpos.m_82450_().f_82481_ - m_58899_().m_123343_() - 0.5;

    if(bpos.m_82434_() == Direction.DOWN || bpos.m_82434_() == Direction.UP) {
        // clicks on the top or bottom face keep the current rotationX
    } else {
        Vector3 clickVector = new Vector3(x, 0, z);
        Vector3 relative = new Vector3(-0.5, 0, 0);
        double angle = Math.acos(clickVector.dotProduct(relative) / (relative.mag() * clickVector.mag())) * 180 / Math.PI;
        // The angle is taken against -X; for z < 0 it is mirrored to cover the full circle.
        rotationX = (float) angle + 180;
        if(clickVector.z < 0)
            rotationX = 360 - rotationX;
    }

    // y lies between -0.5 and 0.5, so rotationY stays within ±90, e.g. y = 0.25 gives -45.
    double angle = y * 180;
    rotationY = -(float) angle;

    VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
}
/**
 * Moves up to 500 units of the fluid captured when the transfer started, as much as the jar
 * takes, then resets the timer so the next transfer waits another 15 ticks.
 */
void filltank() {
    this.fill = false;
    fillTimer = 15;
    getTank().drain(linkedJar.getTank().fill(new FluidStack(tempFluid, 500), IFluidHandler.FluidAction.EXECUTE), IFluidHandler.FluidAction.EXECUTE);
    tempFluid = null;
}
public FluidTank getTank() {
    return tank;
}
@Nonnull
@Override
public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing) {
  if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
    return holder.cast();
  }

  return super.getCapability(capability, facing);
}

@Override
public Component m_7755_() {
  return null;
}

@Override
protected SimpleContainer createItemHandler() {
  // An item handler with 3 slots.
  return new SimpleContainer(3) {
};
}

@Override
public Component m_5446_() {
  return getDisplayName();
}
}
