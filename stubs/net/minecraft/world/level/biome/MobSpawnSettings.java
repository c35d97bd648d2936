// Stand-in for Minecraft's MobSpawnSettings (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings {
    public static class SpawnerData {
        public final EntityType<?> type;
        public final int weight, minCount, maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.type = type; this.weight = weight; this.minCount = minCount; this.maxCount = maxCount;
        }

        /**
         * The layout differs from the game's SpawnerData text.
         */
        @Override public String toString() { return type.getRegistryName() + " (weight " + weight + ", " + minCount + "-" + maxCount + ")"; }
    }
}
