// Stand-in for Minecraft's VillagerTrades (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class VillagerTrades {
    private static final Map<VillagerProfession, Int2ObjectMap<List<ItemListing>>> TRADES = new HashMap<>();

    public interface ItemListing { net.minecraft.world.item.trading.MerchantOffer m_5670_(net.minecraft.world.entity.Entity trader, java.util.Random rand); }

    /**
     * Host: the profession's offers by level 1 to 5. The stand-in has no vanilla trades, so the lists hold what
     * VillagerTradesEvent's listeners add; the event is posted once per profession.
     */
    public static Int2ObjectMap<List<ItemListing>> fireFor(VillagerProfession profession) {
        return TRADES.computeIfAbsent(profession, p -> {
            Int2ObjectMap<List<ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, p));
            return trades;
        });
    }

    /** Host: fireFor every registered profession (the loader calls this). */
    public static void fireAll() {
        for (VillagerProfession p : ForgeRegistries.PROFESSIONS.getValues()) fireFor(p);
    }
}
