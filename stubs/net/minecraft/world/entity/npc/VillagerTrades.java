// Stand-in for Minecraft's VillagerTrades (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.npc;

public class VillagerTrades {
    public interface ItemListing { net.minecraft.world.item.trading.MerchantOffer m_5670_(net.minecraft.world.entity.Entity trader, java.util.Random rand); }
}
