// Stand-in for Minecraft's VillagerProfession (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class VillagerProfession extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.entity.npc.VillagerProfession> {
    private final String name;
    /** The work site's point of interest. */
    public final PoiType poiType;

    public VillagerProfession(String name, PoiType poiType, ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
        this.name = name; this.poiType = poiType;
    }

    @Override public String toString() { return name; }
}
