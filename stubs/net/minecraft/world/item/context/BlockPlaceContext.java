// Stand-in for Minecraft's BlockPlaceContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** A use-on against a face: the block goes into the clicked block if that can be replaced (air, liquid, grass), else next to it. */
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean f_43628_;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this(player.f_19853_, player, hand, stack, hit);
    }

    public BlockPlaceContext(UseOnContext ctx) {
        this(ctx.m_43725_(), ctx.m_43723_(), ctx.m_43724_(), ctx.m_43722_(), ctx.m_43718_());
    }

    protected BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        this.relativePos = hit.m_82425_().m_142300_(hit.m_82434_());
        this.f_43628_ = replaceable(level.m_8055_(hit.m_82425_()));
    }

    private static boolean replaceable(BlockState state) {
        return state.m_60795_() || state.m_60767_().m_76336_();
    }

    @Override
    public BlockPos m_8083_() { return f_43628_ ? super.m_8083_() : relativePos; }

    /** canPlace: the target position can be replaced. */
    public boolean m_7059_() { return f_43628_ || replaceable(m_43725_().m_8055_(m_8083_())); }
}
