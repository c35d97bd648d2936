// Stand-in for Minecraft's PoiType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.village.poi;

public class PoiType extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.entity.ai.village.poi.PoiType> {
}
