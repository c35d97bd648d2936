// Stand-in for Minecraft's BlockState (host, not rebuilt): only what this mod calls. Each state asks its block.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.Tag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Nothing is cached: the collision shape comes from the block on each call, with the real level
 * and position, while Minecraft's state works it out once ahead for blocks without a dynamic
 * shape.
 */
public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, LinkedHashMap<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    @Override protected String ownerName() { return String.valueOf(f_61112_.getRegistryName()); }

    /** getBlock */
    public Block m_60734_() { return f_61112_; }
    /** is(block) */
    public boolean m_60713_(Block block) { return f_61112_ == block; }
    /** is(tag) */
    public boolean m_60620_(Tag<Block> tag) { return tag.m_8110_(f_61112_); }
    /** isAir */
    public boolean m_60795_() { return f_61112_.isAir(); }
    /** getMaterial */
    public Material m_60767_() { return f_61112_.properties.material; }
    /** getFluidState */
    public FluidState m_60819_() { return f_61112_.m_5888_(this); }
    /** hasBlockEntity */
    public boolean m_155947_() { return f_61112_ instanceof EntityBlock; }
    /** isRandomlyTicking */
    public boolean m_60823_() { return f_61112_.m_6724_(this); }
    /** getDestroySpeed */
    public float m_60800_(BlockGetter level, BlockPos pos) { return f_61112_.properties.destroyTime; }
    /** getShape */
    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return m_60651_(level, pos, CollisionContext.m_82749_()); }
    /** getShape(context) */
    public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) { return f_61112_.m_5940_(this, level, pos, context); }
    /** getCollisionShape */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return f_61112_.m_5939_(this, level, pos, CollisionContext.m_82749_()); }
    /** canSurvive */
    public boolean m_60710_(LevelReader level, BlockPos pos) { return f_61112_.m_7898_(this, level, pos); }
    /** updateShape */
    public BlockState m_60728_(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return f_61112_.m_7417_(this, direction, neighbour, level, pos, neighbourPos);
    }
    /** use */
    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return f_61112_.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }
    /** randomTick */
    public void m_60735_(ServerLevel level, BlockPos pos, java.util.Random random) { f_61112_.m_7455_(this, level, pos, random); }
    /** onPlace */
    public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean isMoving) { f_61112_.m_6807_(this, level, pos, oldState, isMoving); }
    /** onRemove */
    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) { f_61112_.m_6810_(this, level, pos, newState, isMoving); }
}
