// Stand-in for Minecraft's MerchantOffer (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    public final ItemStack costA, costB, result;
    public final int maxUses, xp;
    public final float priceMultiplier;

    /**
     * Nothing counts uses here, unlike Minecraft's offer, so it never runs out.
     */
    public MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.costA = costA; this.costB = costB; this.result = result; this.maxUses = maxUses; this.xp = xp; this.priceMultiplier = priceMultiplier;
    }

    @Override public String toString() {
        return costA + (costB.m_41619_() ? "" : " + " + costB) + " -> " + result + " (max uses " + maxUses + ", xp " + xp + ", price multiplier " + priceMultiplier + ")";
    }
}
