/*
 * Item that stores up to three block positions in its stack's tag: a chest, a golem controller,
 * and an AbstractFurnaceBlockEntity together with the face that was clicked. Using it on a block
 * dispatches on the block entity found there to the matching Bind method, which writes x, y and z
 * as separate int tags, plus the face string for the tile. The Get methods read those tags back,
 * and a missing y tag returns BlockPos.f_121853_ to mean unbound. The tooltip prints each binding,
 * or "None" for that marker. Binding the same kind again overwrites the earlier coordinates.
 */
package pelvitix.items;

import pelvitix.blocks.tile.TileGolemControllerBlock;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

public class ItemGolemCore extends Item {

	/**
	 * Each position uses three keys, but only its y key decides whether that binding exists.
	 */
	private static final String CHEST_X = "chestx";
	private static final String CHEST_Y = "chesty";
	private static final String CHEST_Z = "chestz";

	private static final String CONTROLLER_X = "controllerx";
	private static final String CONTROLLER_Y = "controllery";
	private static final String CONTROLLER_Z = "controllerz";
	private static final String TILE_X = "tilex";
	private static final String TILE_Y = "tiley";
	private static final String TILE_Z = "tilez";
	/**
	 * Holds whatever string m_122433_ gives for the clicked face; GetTileFace maps it back to a
	 * Direction.
	 */
	private static final String FACE = "blockface";

	public ItemGolemCore(Properties properties) {
		super(properties);
	}
	
	/**
	 * Checks run in a fixed order: chest, then controller, then furnace-type entity. The first
	 * match binds and returns SUCCESS, and any other block falls through to the parent.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if(context.m_43725_().m_7702_(context.m_8083_()) instanceof ChestBlockEntity) {
			BindChest(context.m_43722_(), context.m_8083_());
			return InteractionResult.SUCCESS;
		}
		if(context.m_43725_().m_7702_(context.m_8083_()) instanceof TileGolemControllerBlock) {
			BindController(context.m_43722_(), context.m_8083_());
			return InteractionResult.SUCCESS;
		}
		if(context.m_43725_().m_7702_(context.m_8083_()) instanceof AbstractFurnaceBlockEntity) {
			BindTile(context.m_43722_(), context.m_8083_(), context.m_43719_());
			return InteractionResult.SUCCESS;
		}
		return super.m_6225_(context);
	}

	/**
	 * Writes into the tag from m_41784_, replacing any earlier value under the same key.
	 */
	public static void setInt(ItemStack stack, String tag, int i) {
		stack.m_41784_().m_128405_(tag, i);
	}

	public static void setDirection(ItemStack stack, String tag, String i) {
		stack.m_41784_().m_128359_(tag, i);
	}

	public static void BindChest(ItemStack stack, BlockPos pos) {
		setInt(stack, CHEST_X, pos.m_123341_());
		setInt(stack, CHEST_Y, pos.m_123342_());
		setInt(stack, CHEST_Z, pos.m_123343_());
		
	}

	public static void BindController(ItemStack stack, BlockPos pos) {
		setInt(stack, CONTROLLER_X, pos.m_123341_());
		setInt(stack, CONTROLLER_Y, pos.m_123342_());
		setInt(stack, CONTROLLER_Z, pos.m_123343_());
	}

	public static void BindTile(ItemStack stack, BlockPos pos, Direction face) {
		setInt(stack, TILE_X, pos.m_123341_());
		setInt(stack, TILE_Y, pos.m_123342_());
		setInt(stack, TILE_Z, pos.m_123343_());
		setDirection(stack, FACE, face.m_122433_());
	}

	/**
	 * This never returns an empty Optional. A missing y tag means unbound and yields f_121853_;
	 * a bound y below 0 is kept.
	 */
	public static Optional<BlockPos> GetTile(ItemStack stack) {
		// The -1 default for y is never returned, because an absent y returns early. For example,
		// tags x=5, y=-3, z=7 give (5,-3,7), while x=5, z=7 with no y give f_121853_.
		int x = getInt(stack, TILE_X, 0);
		int y = getInt(stack, TILE_Y, -1);
		int z = getInt(stack, TILE_Z, 0);
		// Only y is checked, so a tag holding y but no x or z reads the missing axes as 0.
		if (!verifyExistence(stack, TILE_Y))
			return Optional.of(BlockPos.f_121853_);
		return Optional.of(new BlockPos(x, y, z));
	}

	public static Direction GetTileFace(ItemStack stack) {
		// Matching is case-sensitive. The upper-case default matches no label but still reaches
		// default and yields NORTH, so only lower-case names map to other directions.
		String dir = getDirection(stack, FACE, "NORTH");
		switch (dir) {
		case "north":
			return Direction.NORTH;
		case "south":
			return Direction.SOUTH;
		case "west":
			return Direction.WEST;
		case "east":
			return Direction.EAST;
		case "up":
			return Direction.UP;
		case "down":
			return Direction.DOWN;
		default:
			return Direction.NORTH;
		}
	}

	/**
	 * Same rule as GetTile: a missing y means unbound and returns f_121853_.
	 */
	public static Optional<BlockPos> GetController(ItemStack stack) {
		int x = getInt(stack, CONTROLLER_X, 0);
		int y = getInt(stack, CONTROLLER_Y, -1);
		int z = getInt(stack, CONTROLLER_Z, 0);
		if (!verifyExistence(stack, CONTROLLER_Y))
			return Optional.of(BlockPos.f_121853_);
		return Optional.of(new BlockPos(x, y, z));
	}

	/**
	 * Same rule as GetTile, applied to the chest keys.
	 */
	public static Optional<BlockPos> GetChest(ItemStack stack) {
		int x = getInt(stack, CHEST_X, 0);
		int y = getInt(stack, CHEST_Y, -1);
		int z = getInt(stack, CHEST_Z, 0);
		if (!verifyExistence(stack, CHEST_Y))
			return Optional.of(BlockPos.f_121853_);
		return Optional.of(new BlockPos(x, y, z));
	}

	/**
	 * Reads the tag only when verifyExistence passes; otherwise defaultExpected is returned.
	 */
	public static int getInt(ItemStack stack, String tag, int defaultExpected) {
		return verifyExistence(stack, tag) ? stack.m_41784_().m_128451_(tag) : defaultExpected;
	}

	public static String getDirection(ItemStack stack, String tag, String defaultExpected) {
		return verifyExistence(stack, tag) ? stack.m_41784_().m_128461_(tag) : defaultExpected;
	}

	/**
	 * Short-circuits on m_41619_, so the tag is not read when that check holds.
	 */
	public static boolean verifyExistence(ItemStack stack, String tag) {
		return !stack.m_41619_() && stack.m_41784_().m_128441_(tag);
	}

	@Override
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
		// COMBATCORE stacks get no binding lines, only the parent's tooltip.
		if(!stack.m_41720_().equals(ModItems.COMBATCORE.get())) {
			Optional<BlockPos> controller = GetController(stack);
			Optional<BlockPos> chest = GetChest(stack);
			Optional<BlockPos> tile = GetTile(stack);

			// Any position equal to f_121853_ prints as None, including a real binding made at
			// exactly that spot.
			if(controller.get().equals(BlockPos.f_121853_)) {
				tooltip.add(new TextComponent("Golem Controller: None"));
			} else {
				tooltip.add(new TextComponent("Golem Controller: "+controller.get().m_123341_()+"x, "+controller.get().m_123342_()+"y, "+controller.get().m_123343_()+"z"));
			}
			if(chest.get().equals(BlockPos.f_121853_)) {
				tooltip.add(new TextComponent("Chest: None"));
			}else {
				tooltip.add(new TextComponent("Chest: "+chest.get().m_123341_()+"x, "+chest.get().m_123342_()+"y, "+chest.get().m_123343_()+"z"));
			}
			if(tile.get().equals(BlockPos.f_121853_)) {
				tooltip.add(new TextComponent("Block Entity: None"));
			}else {
				tooltip.add(new TextComponent("Block Entity: "+tile.get().m_123341_()+"x, "+tile.get().m_123342_()+"y, "+tile.get().m_123343_()+"z"+", Face: "+GetTileFace(stack)));
			}
		}
		// The parent's lines are appended after the three binding lines.
		super.m_7373_(stack, level, tooltip, flag);
	}

}
