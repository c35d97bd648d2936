// Stand-in for Minecraft's LootContextParamSet (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.HashSet;
import java.util.Set;

/** The parameters a loot context must carry (required) and may carry (allowed). */
public class LootContextParamSet {
    private final Set<LootContextParam<?>> required;
    private final Set<LootContextParam<?>> all;

    LootContextParamSet(Set<LootContextParam<?>> required, Set<LootContextParam<?>> optional) {
        this.required = Set.copyOf(required);
        Set<LootContextParam<?>> a = new HashSet<>(required);
        a.addAll(optional);
        this.all = Set.copyOf(a);
    }

    public Set<LootContextParam<?>> m_81394_() { return required; }

    public static class Builder {
        private final Set<LootContextParam<?>> required = new HashSet<>();
        private final Set<LootContextParam<?>> optional = new HashSet<>();

        /** required */
        public Builder m_81406_(LootContextParam<?> p) { required.add(p); optional.remove(p); return this; }
        /** build */
        public LootContextParamSet m_81405_() { return new LootContextParamSet(required, optional); }
    }
}
