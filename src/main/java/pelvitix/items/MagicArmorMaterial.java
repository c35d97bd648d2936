package pelvitix.items;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;

/**
 * An armour material that also grants elemental (magic) defense per slot.
 */
public interface MagicArmorMaterial extends ArmorMaterial {
    int getMagicDefenseForSlot(EquipmentSlot slot);
}
