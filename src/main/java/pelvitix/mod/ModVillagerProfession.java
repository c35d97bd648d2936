/*
 * Registers the mage villager profession, tied to the mage point-of-interest type.
 */
package pelvitix.mod;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagerProfession  {
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.PROFESSIONS, "arkanemagicka");
    /**
     * ModPOI.MAGE.get() runs inside the supplier, so the POI entry must exist by then. Both item
     * sets are empty, and the work sound is f_12574_.
     */
    public static final RegistryObject<VillagerProfession> MAGE = PROFESSIONS.register("mage", () -> new VillagerProfession("mage",ModPOI.MAGE.get(), ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12574_ ));
}
