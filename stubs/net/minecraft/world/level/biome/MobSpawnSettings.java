// Stand-in for Minecraft's MobSpawnSettings (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
    public static class SpawnerData {}
}
