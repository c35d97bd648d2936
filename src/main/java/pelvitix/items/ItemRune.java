/*
 * Plain item with no behaviour beyond what Item provides.
 */
package pelvitix.items;

import net.minecraft.world.item.Item;

public class ItemRune extends Item {

    public ItemRune(Properties prop) {
        super(prop);
    }

    
}
