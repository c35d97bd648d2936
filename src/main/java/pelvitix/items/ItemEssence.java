/*
 * Plain item with no behaviour beyond what Item provides.
 */
package pelvitix.items;

import net.minecraft.world.item.Item;

public class ItemEssence extends Item {

    public ItemEssence(Properties prop) {
        super(prop);
    }
    
}
