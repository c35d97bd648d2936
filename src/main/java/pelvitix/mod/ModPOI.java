/*
 * Registers the mage point-of-interest type, built from the WAND_STATION block's states with the
 * int arguments 1 and 1.
 */
package pelvitix.mod;

import pelvitix.blocks.ModBlocks;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPOI {
    public static final DeferredRegister<PoiType> POI = DeferredRegister.create(ForgeRegistries.POI_TYPES, "arkanemagicka");

    /**
     * The supplier defers WAND_STATION.get() until registry time, so that block must already be
     * registered when this runs.
     */
    public static final RegistryObject<PoiType> MAGE = POI.register("mage",() -> new PoiType("mage", PoiType.m_27372_(ModBlocks.WAND_STATION.get()), 1, 1));
}
