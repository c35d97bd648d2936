// Stand-in for Minecraft's ItemCooldowns (host, not rebuilt): only what this mod calls.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new LinkedHashMap<>();
    private int tickCount;

    /** addCooldown: the item can't be used for that many ticks */
    public void m_41524_(Item item, int ticks) { cooldowns.put(item, new int[]{tickCount, tickCount + ticks}); }
    public boolean m_41519_(Item item) { return m_41521_(item, 0.0F) > 0.0F; }
    public float m_41521_(Item item, float partialTicks) {
        int[] c = cooldowns.get(item);
        if (c == null) return 0.0F;
        float total = c[1] - c[0], left = c[1] - (tickCount + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }
    public void m_41518_() {
        tickCount++;
        cooldowns.values().removeIf(c -> c[1] <= tickCount);
    }
    /** Plain host: each item on cooldown with its ticks left. */
    public Map<Item, Integer> remaining() {
        Map<Item, Integer> out = new LinkedHashMap<>();
        cooldowns.forEach((i, c) -> out.put(i, c[1] - tickCount));
        return out;
    }
}
