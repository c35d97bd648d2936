// Stand-in for Minecraft's LootContext (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootContext {
    private final ServerLevel level;
    private final Random random;
    private final Map<LootContextParam<?>, Object> params;

    LootContext(ServerLevel level, Random random, Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.random = random;
        this.params = params;
    }

    public Random m_78933_() { return random; }
    public boolean m_78936_(LootContextParam<?> p) { return params.containsKey(p); }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private Random random;

        public Builder(ServerLevel level) { this.level = level; }

        /** withParameter */
        public <T> Builder m_78972_(LootContextParam<T> p, T value) { params.put(p, value); return this; }

        /** create: checks the set's required parameters are all given */
        public LootContext m_78975_(LootContextParamSet set) {
            // Only missing required parameters are checked here; Minecraft also throws when a
            // parameter is given that the set does not allow.
            for (LootContextParam<?> p : set.m_81394_())
                if (!params.containsKey(p)) throw new IllegalArgumentException("Missing required parameters: " + p);
            return new LootContext(level, random != null ? random : level.f_46441_, new HashMap<>(params));
        }
    }
}
