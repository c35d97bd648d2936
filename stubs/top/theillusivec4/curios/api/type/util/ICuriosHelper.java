// Stand-in for Curios' ICuriosHelper (host, not rebuilt): only what this mod calls.
package top.theillusivec4.curios.api.type.util;

import java.util.Set;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public interface ICuriosHelper {
    /** Every curio slot of the entity, all types one after another. */
    LazyOptional<IItemHandlerModifiable> getEquippedCurios(LivingEntity entity);

    /** The slot types whose item tag (curios:<type>) holds the item. */
    Set<String> getCurioTags(Item item);
}
