// Stand-in for Curios' SlotContext (host, not rebuilt): only what this mod calls.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

/** Which slot a curio sits in: the slot type, its wearer and the index within that type. */
public record SlotContext(String identifier, LivingEntity entity, int index) {
}
