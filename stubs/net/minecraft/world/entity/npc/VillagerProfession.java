// Stand-in for Minecraft's VillagerProfession (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.npc;

public class VillagerProfession extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.entity.npc.VillagerProfession> {
}
