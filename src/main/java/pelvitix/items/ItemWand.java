/*
 * Wand item whose stack tag holds a selected spell id, a list of stored stacks under "Items", and
 * a pending binding position in three int tags. m_7203_ ray-traces the block in view. A wand
 * station opens a one-slot menu over the first stored stack; otherwise the stored spell is cast
 * with a cooldown, then a binding between IBindable block entities may be completed or toggled
 * before IWandable blocks handle the use. m_6883_ copies a scroll's spell id from the first stored
 * slot into the spell tag. The method given a LivingEntity saves it for the next m_7203_ to read
 * and clear.
 */
package pelvitix.items;

import pelvitix.blocks.IWandable;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ContainerWand;
import pelvitix.blocks.tile.IBindable;
import pelvitix.blocks.tile.ITileBound;
import pelvitix.spells.AbstractSpell;
import pelvitix.spells.InitSpells;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.CuriosApi;

public class ItemWand extends Item implements ICoordBoundItem{


	private static final String TAG_BOUND_TILE_X = "boundTileX";
	private static final String TAG_BOUND_TILE_Y = "boundTileY";
	private static final String TAG_BOUND_TILE_Z = "boundTileZ";
	private static final String SPELL = "spellid";
	/**
	 * Marks no pending binding: getBindingAttempt reads any negative y as empty, so writing this
	 * clears the attempt.
	 */
	private static final BlockPos UNBOUND_POS = new BlockPos(0, -1, 0);
	protected static final UUID attMainHand = UUID.randomUUID();
	protected static final UUID attOffHand = UUID.randomUUID();

	public static final ResourceLocation SPELLREGISTRYID = null;


	public ItemWand(Properties properties) {
		super(properties);

	}

	/**
	 * Returns true, ending the use, when the clicked position differs from the source and the
	 * source holds an IBindable, whatever bindTo answers; otherwise it returns false, letting the
	 * use reach the selection toggle.
	 */
	private static boolean tryCompleteBinding(BlockPos src, ItemStack stack, Level level, Player player,BlockPos pos,
			Direction dir) {
		BlockPos dest = pos;

		if(!dest.equals(src)) {
			// Cleared before bindTo runs, so a refused binding still leaves the wand unbound.
			setBindingAttempt(stack, UNBOUND_POS);
			BlockEntity srcTile = level.m_7702_(src);
			if(srcTile instanceof IBindable) {
				if(((IBindable) srcTile).bindTo(player, stack, dest, dir))
				{
					setBindingAttempt(stack, UNBOUND_POS);
				}
				return true;
			}
		}

		return false;
	}

	@Override
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {

		// Lines appear only when the stored id resolves to a spell.
		AbstractSpell spell = InitSpells.find(getSpell(stack, SPELL));
		if(spell != null)
		{
			Item fuel = spell.getFuel();
			tooltip.add(new TextComponent("Spell: "+ new TranslatableComponent(spell.getSpellName()).getString()));
			tooltip.add(new TextComponent("Fuel: "+ fuel.m_7626_(new ItemStack(fuel)).getString()));
		}
		super.m_7373_(stack, level, tooltip, flag);
	}
	/**
	 * Returns 0 when no spell tag is stored.
	 */
	public static float getSpellId(ItemStack item)
	{
		if(getSpell(item, SPELL) != null)
		{

			AbstractSpell spell = InitSpells.find(getSpell(item, SPELL));
			return spell.getSpellId();
		}
		return 0;

	}
	/**
	 * Inserts a one-count copy of add at index 0, creating the list if absent: adding A then B
	 * gives [B, A], so the newest stack is the one openGui and m_6883_ read.
	 */
	public static void addSpell(ItemStack itm, ItemStack add)
	{

		CompoundTag compoundtag = itm.m_41784_();
		if (!compoundtag.m_128441_("Items")) {
			compoundtag.m_128365_("Items", new ListTag());
		}

		ListTag listtag = compoundtag.m_128437_("Items", 10);

		ItemStack itemstack1 = add.m_41777_();
		itemstack1.m_41764_(1);
		CompoundTag compoundtag2 = new CompoundTag();
		itemstack1.m_41739_(compoundtag2);
		listtag.add(0, compoundtag2);
	}
	/**
	 * Drops the newest entry and removes the Items key once the list is empty.
	 */
	public static void removeOne(ItemStack stack) {
		CompoundTag compoundtag = stack.m_41784_();
		if (compoundtag.m_128441_("Items")) {
			ListTag listtag = compoundtag.m_128437_("Items", 10);
			if (!listtag.isEmpty()) {
				int i = 0;

				CompoundTag compoundtag1 = listtag.m_128728_(0);
				ItemStack itemstack = ItemStack.m_41712_(compoundtag1);
				listtag.remove(0);

				if (listtag.isEmpty()) {
					stack.m_41749_("Items");
				}

			}
		}
	}

	/**
	 * Empty when the stack has no tag; otherwise entries are parsed lazily in list order, newest
	 * first.
	 */
	public static Stream<ItemStack> getContents(ItemStack itm)
	{
		CompoundTag compoundtag = itm.m_41783_();

		if (compoundtag == null) {
			return Stream.empty();
		} else {
			ListTag listtag = compoundtag.m_128437_("Items", 10);
			return listtag.stream().map(CompoundTag.class::cast).map(ItemStack::m_41712_);
		}


	}

	public static void openGui(ItemStack wand, Level level, Player player)
	{
		// Past this check the player is cast to ServerPlayer for NetworkHooks.
		if (level.f_46443_)
	      {
	         return;
	      }

	      NonNullList<ItemStack> nonnulllist = NonNullList.m_122779_();
	      getContents(wand).forEach(nonnulllist::add);
	      SimpleContainer inv;
	      // Both branches give one slot, either empty or holding only the first stored stack, so
	      // older entries never show in the menu.
	      if(nonnulllist.isEmpty())
	    	  inv = new SimpleContainer (1);
	      else
	    	  inv = new SimpleContainer(nonnulllist.get(0));

	      MenuProvider containerProvider = new MenuProvider() {

				@Override
				public Component m_5446_() {
					return new TranslatableComponent("item.wand");
				}

				@Nullable
				@Override
				public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
					return new ContainerWand(containerId, inv, playerInventory);
				}
	      };

	      NetworkHooks.openGui((ServerPlayer) player, containerProvider);

	}
	/**
	 * When the first stored stack is an ItemScroll, its spell id replaces the wand's spell; an
	 * empty list or another item leaves the tag unchanged.
	 */
	@Override
	public void m_6883_(ItemStack wand, Level level, Entity entity, int slot, boolean selected) {
		super.m_6883_(wand, level, entity, slot, selected);
		NonNullList<ItemStack> nonnulllist = NonNullList.m_122779_();
		getContents(wand).forEach(nonnulllist::add);
		if(!nonnulllist.isEmpty() && nonnulllist.get(0).m_41720_() instanceof ItemScroll)
		{
			 ItemScroll it = (ItemScroll) nonnulllist.get(0).m_41720_();
			 if(it != null)
				 setSpell(wand, it.getSpellId());
		}
	}
	/**
	 * With 0 here, the amber-necklace reduction also works out to 0.
	 */
	public int getCoolDown()
	{
		return 0;
	}

	/**
	 * Held on the Item instance, so all stacks of this item share it.
	 */
	LivingEntity target;
	/**
	 * A field so the Curios lambda can reassign it.
	 */
	int cd;
	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		this.target = target;
		return super.m_6880_(stack, player, target, hand);
	}
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

		ItemStack stack = player.m_21120_(hand);
		BlockHitResult hit = doRayTrace(world, player, ClipContext.Fluid.NONE);
		// Cleared so a target from an earlier interaction is not passed to a later cast.
		LivingEntity target = this.target;
		this.target = null;
		BlockPos pos = hit.m_82425_();
		BlockState state = world.m_8055_(pos);
		Block block = state.m_60734_();
		Direction side = hit.m_82434_();
		Optional<BlockPos> boundPos = getBindingAttempt(stack);
		cd = getCoolDown();
		// Checked first, so a wand station opens the menu and never casts.
		if(block.equals(ModBlocks.WAND_STATION.get()))
		{
			openGui(stack, world, player);
			return InteractionResultHolder.m_19092_(stack, world.m_5776_());
		}

		// Casting precedes the binding logic, so a use that binds also casts when a spell is set.
		AbstractSpell spell = InitSpells.find(getSpell(stack, SPELL));
		if(spell != null)
		{

			spell.CastSpell(world, player, pos, (ItemWand) stack.m_41720_(), spell.getType(), side, target);
			Random ran = new Random();
			// An equipped amber necklace may cut the cooldown by a third
			CuriosApi.getCuriosHelper().getEquippedCurios(player).resolve().ifPresent(slots -> {
				// Each necklace rolls its own one-in-three chance, but any success sets the same
				// value: 30 becomes 30 - 10 = 20, and 10 becomes 10 - 3 = 7 by integer division.
				for(int i = 0; i < slots.getSlots(); ++i) {
					if(slots.getStackInSlot(i).m_41720_() == ModItems.AMBER_NECKLACE.get() && ran.nextInt(3) == 0)  {
						cd = getCoolDown() - (getCoolDown() / 3);
					}
				}
			});
			// Cooldowns are kept per Item, so this covers every stack of the wand item.
			player.m_36335_().m_41524_(stack.m_41720_(), cd);

		}

		if(player.m_6047_())
			if (boundPos.filter((loc) -> {
				return tryCompleteBinding(loc, stack, world, player,pos, side);
			}).isPresent()) {
				return InteractionResultHolder.m_19092_(stack, world.m_5776_());
			}

		if (block instanceof IWandable) {
			BlockEntity tile = world.m_7702_(pos);
			boolean wanded;
			// With m_6047_ true on a selectable IBindable, clicking the pending source again
			// clears it, and clicking any other one makes it the new source.
			if (tile instanceof IBindable && player.m_6047_() && ((IBindable)tile).canSelect(player, stack, pos, side)) {
				if (boundPos.filter(pos::equals).isPresent()) {
					setBindingAttempt(stack, UNBOUND_POS);
				} else {
					setBindingAttempt(stack, pos);
				}

				wanded = true;
			} else {
				wanded = ((IWandable)block).onUsedByWand(player, stack, world, pos, side);
			}

			return wanded ? InteractionResultHolder.m_19092_(stack, world.m_5776_()) : InteractionResultHolder.m_19100_(stack);
		} else {

			// Blocks that are not IWandable still give the success holder.
			return InteractionResultHolder.m_19092_(stack, world.m_5776_());
		}
	}


	/**
	 * Prefers the pending source; otherwise it uses the Minecraft client instance's hit result and
	 * returns the binding of an ITileBound block entity there, else null.
	 */
	@Override
	@Nullable
	public BlockPos getBinding(Level world, ItemStack stack) {
		Optional<BlockPos> bound = getBindingAttempt(stack);
		if (bound.isPresent()) {
			return bound.get();
		} else {
			HitResult pos = Minecraft.m_91087_().f_91077_;
			if (pos != null && pos.m_6662_() == HitResult.Type.BLOCK) {
				BlockEntity tile = world.m_7702_(((BlockHitResult)pos).m_82425_());
				if (tile instanceof ITileBound) {
					return ((ITileBound)tile).getBinding();
				}
			}

			return null;
		}
	}
	public static boolean verifyExistence(ItemStack stack, String tag) {
		return !stack.m_41619_() && stack.m_41784_().m_128441_(tag);
	}
	public static int getInt(ItemStack stack, String tag, int defaultExpected) {
		return verifyExistence(stack, tag) ? stack.m_41784_().m_128451_(tag) : defaultExpected;
	}
	/**
	 * Missing tags default to (0, -1, 0), matching UNBOUND_POS, so a fresh wand reads as unbound.
	 */
	public static Optional<BlockPos> getBindingAttempt(ItemStack stack) {
		int x = getInt(stack, TAG_BOUND_TILE_X, 0);
		int y = getInt(stack, TAG_BOUND_TILE_Y, -1);
		int z = getInt(stack, TAG_BOUND_TILE_Z, 0);
		return y < 0 ? Optional.empty() : Optional.of(new BlockPos(x, y, z));
	}

	public static void setInt(ItemStack stack, String tag, int i) {
		stack.m_41784_().m_128405_(tag, i);
	}
	public static void setBindingAttempt(ItemStack stack, BlockPos pos) {
		setInt(stack, TAG_BOUND_TILE_X, pos.m_123341_());
		setInt(stack, TAG_BOUND_TILE_Y, pos.m_123342_());
		setInt(stack, TAG_BOUND_TILE_Z, pos.m_123343_());
	}

	public static void setSpell(ItemStack stack, ResourceLocation id) {
		setResource(stack, SPELL, id);
	}

	/**
	 * A null id removes the tag, which makes getSpell return null.
	 */
	public static void setResource(ItemStack stack, String tag, ResourceLocation id) {
		if (id == null) {
			stack.m_41749_(tag);
		} else {
			stack.m_41784_().m_128359_(tag, id.toString());
		}

	}
	public static ResourceLocation getSpell(ItemStack stack, String tag){
		String st = getSpellString(stack, tag);
		if(st == null)
			return null;
		return new ResourceLocation(st);


	}
	public static String getSpellString(ItemStack stack, String tag) {
		return verifyExistence(stack, tag) ? stack.m_41784_().m_128461_(tag) : null;
	}
	public static BlockHitResult doRayTrace(Level world, Player player, ClipContext.Fluid fluid) {
        return Item.m_41435_(world, player, fluid);
    }
}
