// Stand-in for Minecraft's PoiType (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.village.poi;

import com.google.common.collect.ImmutableSet;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class PoiType extends net.minecraftforge.registries.ForgeRegistryEntry<net.minecraft.world.entity.ai.village.poi.PoiType> {
    private final String name;
    private final Set<BlockState> matchingStates;
    public final int maxTickets, validRange;

    public PoiType(String name, Set<BlockState> matchingStates, int maxTickets, int validRange) {
        this.name = name; this.matchingStates = matchingStates; this.maxTickets = maxTickets; this.validRange = validRange;
    }

    /** getBlockStates: every state of the block */
    public static Set<BlockState> m_27372_(Block block) {
        Set<BlockState> states = Set.of(block.m_49966_());
        for (Property<?> property : block.m_49965_().m_61092_()) {
            Set<BlockState> next = new HashSet<>();
            for (BlockState s : states) for (Comparable<?> v : property.m_6908_()) next.add(with(s, property, v));
            states = next;
        }
        return ImmutableSet.copyOf(states);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, Comparable<?> value) {
        return state.m_61124_(property, (T) value);
    }

    /** Whether a block in that state marks this point of interest (host). */
    public boolean is(BlockState state) { return matchingStates.contains(state); }

    @Override public String toString() { return name; }
}
