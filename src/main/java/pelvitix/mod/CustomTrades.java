/*
 * Villager trade listings. TreasureMapForEmeralds builds an explorer map offer each time a
 * villager rolls its trades. It searches the server level for the nearest instance of its
 * structure and creates a filled map centred on that instance. It then marks the target with the
 * configured decoration, names the map from the structure's registry path, and prices it in
 * emeralds plus a compass.
 */
package pelvitix.mod;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class CustomTrades {

    /**
     * Emeralds and a compass for a map centred on the nearest such structure, marked with the
     * decoration. No offer is made when none lies within 100 chunks or off the server.
     */
    public static class TreasureMapForEmeralds implements VillagerTrades.ItemListing {
        /**
         * The emerald count paid, with one compass, for the map.
         */
        private final int cost;
        private final StructureFeature<?> structure;
        private final MapDecoration.Type decoration;
        /**
         * Uses per restock and the villager experience the trade grants; both are passed straight
         * into the MerchantOffer.
         */
        private final int maxUses;
        private final int xp;

        public TreasureMapForEmeralds(int cost, StructureFeature<?> structure, MapDecoration.Type decoration, int maxUses, int xp) {
            this.cost = cost;
            this.structure = structure;
            this.decoration = decoration;
            this.maxUses = maxUses;
            this.xp = xp;
        }

        @Override
        public MerchantOffer m_5670_(Entity trader, Random rand) {
            // A client-side level cannot search for structures. Returning null means this listing
            // adds no offer.
            if (!(trader.f_19853_ instanceof ServerLevel level)) {
                return null;
            }
            // Searches from the trader's block position with a radius of 100 and the last flag
            // set. A null result, when nothing is in range, also yields no offer.
            BlockPos pos = level.m_8717_(this.structure, trader.m_142538_(), 100, true);
            if (pos == null) {
                return null;
            }
            // The map is made at scale 2 on the structure's x and z, so the target sits in the
            // middle.
            ItemStack map = MapItem.m_42886_(level, pos.m_123341_(), pos.m_123343_(), (byte) 2, true, true);
            // The decoration is keyed "+" and placed at the structure's position.
            MapItemSavedData.m_77925_(map, pos, "+", this.decoration);
            // Names the map with a translation key from the registry path. For example, a
            // structure registered as "x:ruins" gives "filled_map.ruins", which needs a matching
            // entry in the language files.
            map.m_41714_(new TranslatableComponent("filled_map." + this.structure.getRegistryName().m_135815_()));
            // The offer uses the cost in emeralds, one compass, the map, maxUses and xp, with a
            // price multiplier of 0.2.
            return new MerchantOffer(new ItemStack(Items.f_42616_, this.cost), new ItemStack(Items.f_42522_), map, this.maxUses, this.xp, 0.2F);
        }
    }
}
