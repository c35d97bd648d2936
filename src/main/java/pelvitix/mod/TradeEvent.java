/*
 * Adds a treasure-map trade to the first trade level of the mage villager profession, listening on
 * the Forge event bus; the map marks the ancient ruins structure with a red X.
 */
package pelvitix.mod;

import pelvitix.world.ModStructureFeature;

import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TradeEvent
{
    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event)
    {
        if(event.getType() == ModVillagerProfession.MAGE.get())
        {
            event.getTrades().get(1).add(new CustomTrades.TreasureMapForEmeralds(13, ModStructureFeature.ANCIENT_RUINS.get(),
                    MapDecoration.Type.RED_X, 12, 5));
        }
    }
}
