// Stand-in for Minecraft's Attribute (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.entity.ai.attributes.Attribute> {
}
