// Stand-in for Forge's FluidUtil (host, not rebuilt): only what this mod calls. Item containers are buckets (BucketItem) of 1000 mB.
package net.minecraftforge.fluids;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;

public class FluidUtil {
    /**
     * The held bucket and the handler trade one bucketful: an empty bucket takes 1000 mB out (when
     * that much is there and the fluid has a bucket), a full one pours its 1000 mB in (when all of it fits).
     */
    public static boolean interactWithFluidHandler(Player player, InteractionHand hand, IFluidHandler handler) {
        ItemStack held = player.m_21120_(hand);
        if (!(held.m_41720_() instanceof BucketItem bucket)) return false;
        Fluid content = bucket.getFluid();
        ItemStack result;
        if (content == Fluids.f_76191_) {
            FluidStack available = handler.drain(FluidAttributes.BUCKET_VOLUME, FluidAction.SIMULATE);
            if (available.getAmount() < FluidAttributes.BUCKET_VOLUME) return false;
            ItemStack filled = new ItemStack(available.getFluid().m_6859_());
            if (filled.m_41619_()) return false;
            handler.drain(FluidAttributes.BUCKET_VOLUME, FluidAction.EXECUTE);
            result = filled;
        } else {
            FluidStack pour = new FluidStack(content, FluidAttributes.BUCKET_VOLUME);
            if (handler.fill(pour, FluidAction.SIMULATE) < FluidAttributes.BUCKET_VOLUME) return false;
            handler.fill(pour, FluidAction.EXECUTE);
            result = new ItemStack(Items.f_42446_);
        }
        if (!player.m_7500_() && held.m_41613_() == 1) {
            player.m_21008_(hand, result);
        } else {
            if (!player.m_7500_()) held.m_41774_(1);
            if (!player.m_36356_(result)) Block.m_49840_(player.f_19853_, player.m_142538_(), result);
        }
        return true;
    }
}
