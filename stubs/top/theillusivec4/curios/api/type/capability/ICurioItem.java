// Stand-in for Curios' ICurioItem (host, not rebuilt): only what this mod calls.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

/** An item that is its own curio. */
public interface ICurioItem {
    /** The modifiers the stack gives its wearer while in that slot (uuid: the slot's own). */
    default Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        return getAttributeModifiers(slotContext.identifier(), stack);
    }

    /** The older form, by slot type only. */
    default Multimap<Attribute, AttributeModifier> getAttributeModifiers(String identifier, ItemStack stack) {
        return HashMultimap.create();
    }
}
