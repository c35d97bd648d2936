// Stand-in for Minecraft's BucketItem (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/** Empty: takes a source block of liquid and gives that fluid's bucket. Filled: places its fluid's source block. */
public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> fluid, Properties p) {
        super(p);
        this.fluidSupplier = fluid;
    }

    public Fluid getFluid() { return fluidSupplier.get(); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        Fluid content = getFluid();
        boolean empty = content == Fluids.f_76191_;
        BlockHitResult hit = m_41435_(level, player, empty ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        if (hit.m_6662_() == HitResult.Type.MISS) return InteractionResultHolder.m_19098_(stack);
        BlockPos pos = hit.m_82425_();
        BlockState state = level.m_8055_(pos);
        if (empty) {
            // Only liquid source blocks are taken here; Minecraft also drains waterlogged blocks
            // and plays the fill sound.
            if (!(state.m_60734_() instanceof LiquidBlock) || !state.m_60819_().m_76170_())
                return InteractionResultHolder.m_19098_(stack);
            Fluid taken = state.m_60819_().m_76152_();
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
            ItemStack filled = new ItemStack(taken.m_6859_());
            return InteractionResultHolder.m_19092_(fillResult(stack, player, filled), level.f_46443_);
        }
        BlockPos target = state.m_60795_() || state.m_60734_() instanceof LiquidBlock ? pos : pos.m_142300_(hit.m_82434_());
        if (!level.m_8055_(target).m_60795_() && !(level.m_8055_(target).m_60734_() instanceof LiquidBlock))
            return InteractionResultHolder.m_19100_(stack);
        // Minecraft would instead waterlog a waterloggable block, evaporate water in ultrawarm
        // dimensions and play the empty sound.
        level.m_7731_(target, content.m_76145_().m_76188_(), 11);
        ItemStack back = player.m_7500_() ? stack : new ItemStack(Items.f_42446_);
        return InteractionResultHolder.m_19092_(back, level.f_46443_);
    }

    private static ItemStack fillResult(ItemStack empty, Player player, ItemStack filled) {
        if (player.m_7500_()) return empty;
        empty.m_41774_(1);
        if (empty.m_41619_()) return filled;
        player.m_36356_(filled);
        return empty;
    }
}
