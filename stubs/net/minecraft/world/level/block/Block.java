// Stand-in for Minecraft's Block (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    /** stateDefinition */
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    /** createBlockStateDefinition */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    /** registerDefaultState */
    protected final void m_49959_(BlockState state) { defaultState = state; }
    /** defaultBlockState */
    public final BlockState m_49966_() { return defaultState; }
    /** getStateDefinition */
    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }

    public boolean isAir() { return false; }

    /** box: a shape from pixel coordinates (0..16) */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    /** byItem */
    public static Block m_49814_(Item item) {
        return item instanceof BlockItem b ? b.m_40614_() : Blocks.f_50016_;
    }

    /** asItem */
    @Override public Item m_5456_() { return Item.m_41439_(this); }

    /** getStateForPlacement */
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
    /** setPlacedBy */
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    /** playerWillDestroy */
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}
    /** stepOn */
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {}
    /** animateTick (client looks) */
    public void m_7100_(BlockState state, Level level, BlockPos pos, Random random) {}

    /** getDrops */
    public static List<ItemStack> m_49869_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
        // Only the level reaches the loot builder: pos and blockEntity are ignored, unlike
        // Minecraft, which also adds the block's origin, an empty tool and the block entity as
        // loot parameters.
        return state.m_60734_().m_7381_(state, new LootContext.Builder(level));
    }

    /** dropResources: the block's drops as item entities at pos (server only) */
    public static void m_49892_(BlockState state, LevelAccessor level, BlockPos pos, BlockEntity blockEntity) {
        if (level instanceof ServerLevel server) {
            for (ItemStack stack : m_49869_(state, server, pos, blockEntity)) m_49840_(server, pos, stack);
        }
    }

    /** popResource: one item entity near the centre of pos */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // No doBlockDrops game rule check, unlike Minecraft, where turning that rule off stops the
        // drop; Minecraft also lowers y by half an item's height.
        if (level.f_46443_ || stack.m_41619_()) return;
        double x = pos.m_123341_() + 0.5 + (level.f_46441_.nextDouble() - 0.5) * 0.5;
        double y = pos.m_123342_() + 0.5 + (level.f_46441_.nextDouble() - 0.5) * 0.5;
        double z = pos.m_123343_() + 0.5 + (level.f_46441_.nextDouble() - 0.5) * 0.5;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        item.m_32060_();
        level.m_7967_(item);
    }

    /** Forge: a player's break takes the block away (its fluid stays behind); true when it was removed. */
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        m_5707_(level, pos, state, player);
        return level.m_7731_(pos, fluid.m_76188_(), level.f_46443_ ? 11 : 3);
    }

    /** Forge: fire reached this block (TNT overrides). */
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, Direction face, LivingEntity igniter) {}

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
