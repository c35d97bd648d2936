/*
 * Defines a door block that fills a 3x3 wall. When placed, it writes eight frame blocks around
 * itself, and its shapes span that same area. Its facing lives in the block state: placement sets
 * it from the context, the Rotation method maps it, and both the shape lookup and the frame layout
 * switch on it. Each door gets a TileDarkStoneDungeonDoor block entity, which is ticked through
 * that class's static tick and is opened when a player uses an ItemEssence on the door.
 */
package pelvitix.blocks;

import pelvitix.blocks.tile.ModTileEntity;
import pelvitix.blocks.tile.TileDarkStoneDungeonDoor;
import pelvitix.items.ItemEssence;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DarkStoneDungeonDoor extends BaseEntityBlock {
    /**
     * Shared facing property read by the shape lookup, frame placement, rotation and placement;
     * the state definition below must register it.
     */
    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.f_61374_;

    /**
     * Spans -16 to 32 on x and y and 0 to 16 on z: three cells across the x-y plane, one cell
     * deep, centred on the door's cell, like the NORTH and SOUTH frame.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(-16, -16, 0, 32, 32, 16);
    /**
     * The same extent turned a quarter: one cell deep on x, three cells on y and z, like the WEST
     * and EAST frame.
     */
    private static final VoxelShape SHAPE2 = Block.m_49796_(0, -16, -16, 16, 32, 32);

    public DarkStoneDungeonDoor(BlockBehaviour.Properties properties) {
        super(properties);

    }
    /**
     * NORTH and SOUTH use SHAPE and WEST uses SHAPE2; the default branch gives SHAPE2 to EAST and
     * to any other value.
     */
    VoxelShape shapeForState(BlockState state) {

        switch(state.m_61143_(HORIZONTAL_FACING)) {
            case NORTH:
                return SHAPE;
            case SOUTH:
                return SHAPE;
            case WEST:
                return SHAPE2;
            default:
                return SHAPE2;
        }
    }
    public DirectionProperty getDoorRot() {
        return HORIZONTAL_FACING;
    }
    /**
     * Returns the state with its facing mapped through the given rotation, so the shape follows
     * the rotated block.
     */
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(HORIZONTAL_FACING, rot.m_55954_(state.m_61143_(HORIZONTAL_FACING)));
    }
    /**
     * Starts from the default state and sets facing from the context's direction passed through
     * m_122424_.
     */
    public BlockState m_5573_(BlockPlaceContext ctx) {
         return this.m_49966_().m_61124_(HORIZONTAL_FACING, ctx.m_8125_().m_122424_());

    }

    /**
     * Adds the facing to the builder; every read and write of HORIZONTAL_FACING in this class
     * needs the state to carry it.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HORIZONTAL_FACING);
        super.m_7926_(builder);
    }
    /**
     * This query and the next two all return shapeForState, so the door's shapes agree and depend
     * only on facing, not on level, position or context.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapeForState(state);
    }
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapeForState(state);
    }
    public VoxelShape m_6079_(BlockState state, BlockGetter level, BlockPos pos) {
        return shapeForState(state);
    }

    // Fills the 3x3 frame around the door (in the plane of its facing) with the frame block.
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, level, pos, oldState, isMoving);
        // Lays the eight cells around the door in its plane and never touches its own cell. NORTH
        // and SOUTH fix z and vary x and y by one; WEST and EAST fix x and vary z and y. Example:
        // a NORTH door at (10, 64, 5) gets frame blocks across x 9 to 11 and y 63 to 65 at z 5,
        // except (10, 64, 5) itself. Each write replaces whatever was there, and a facing outside
        // these four cases places nothing.
        switch(state.m_61143_(HORIZONTAL_FACING)) {
            case NORTH:

                level.m_46597_(new BlockPos(pos.m_123341_()-1, pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_()+1, pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50375_.m_49966_());

                level.m_46597_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_()), Blocks.f_50375_.m_49966_());

                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_()+1, pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_()-1, pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                break;

            case SOUTH:

                level.m_46597_(new BlockPos(pos.m_123341_()-1, pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_()+1, pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50375_.m_49966_());

                level.m_46597_(new BlockPos(pos.m_123341_()+1, pos.m_123342_(), pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_()-1, pos.m_123342_(), pos.m_123343_()), Blocks.f_50375_.m_49966_());

                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_()+1, pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_()-1, pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                break;

            case WEST:
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()-1, pos.m_123343_()-1), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()-1, pos.m_123343_()+1), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50375_.m_49966_());

                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1), Blocks.f_50375_.m_49966_());

                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()+1), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()-1), Blocks.f_50375_.m_49966_());
                break;

            case EAST:
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()-1, pos.m_123343_()-1), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()-1, pos.m_123343_()+1), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()-1, pos.m_123343_()), Blocks.f_50375_.m_49966_());

                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()+1), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()-1), Blocks.f_50375_.m_49966_());

                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()+1), Blocks.f_50375_.m_49966_());
                level.m_46597_(new BlockPos(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()-1), Blocks.f_50375_.m_49966_());
                break;
        }
    }

    /**
     * Hands each tick to the static TileDarkStoneDungeonDoor.tick, passing the requested type and
     * the registered door type to m_152132_.
     */
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, ModTileEntity.DARKSTONEDUNGEONDOOR.get(),
                (tickLevel, tickPos, tickState, tickEntity) -> {
                    TileDarkStoneDungeonDoor.tick(tickLevel, tickPos, tickState, tickEntity);
                });

    }


    // Using an essence item on a closed door opens it and consumes one item.
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand interactionHand, BlockHitResult hitResult) {
        // The cast assumes the entity at pos is the door tile created by m_142194_.
        TileDarkStoneDungeonDoor door = (TileDarkStoneDungeonDoor)level.m_7702_(pos);
        // Both checks must pass: an open door ignores the item and leaves the stack alone.
        // Example: a closed door used with five essence ends open with four left, and a second use
        // changes nothing.
        if(door.open == false && player.m_21120_(interactionHand).m_41720_() instanceof ItemEssence) {
            door.open = true;
            player.m_21120_(interactionHand).m_41774_(1);
        }
        // The parent result is returned whether or not the door opened.
        return super.m_6227_(state, level, pos, player, interactionHand, hitResult);
    }

    /**
     * Each placed door gets its own entity, which holds the open flag set above and is what the
     * ticker passes on.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileDarkStoneDungeonDoor(pos, state);
    }
    /**
     * The animated entity render shape means the door is drawn through its block entity rather
     * than a static block model.
     */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
