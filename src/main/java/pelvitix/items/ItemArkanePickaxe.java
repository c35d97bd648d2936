/*
 * Pickaxe item with no behaviour of its own; tier, damage, speed and properties pass straight to
 * PickaxeItem.
 */
package pelvitix.items;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

public class ItemArkanePickaxe extends PickaxeItem {

    public ItemArkanePickaxe(Tier type, int damage, float speed, Properties properties) {
        super(type,damage,speed,properties);
    }
    
}
