/*
 * Keeps a static map of spells keyed by registry name. registerSpells must run before find is
 * used, or find returns null for every id. Lookup scans the map's entries in order and compares
 * each key with equals.
 */
package pelvitix.spells;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class InitSpells {
    /**
     * A HashMap is used, so the order of register calls has no effect on lookup, and iteration
     * order is not the registration order.
     */
    static Map<ResourceLocation, AbstractSpell> spells=new HashMap<ResourceLocation, AbstractSpell>();
    public static void  registerSpells(){
        register(DigSpell.INSTANCE);
        register(SparkShootSpell.INSTANCE);
        register(HealingSpell.INSTANCE);
        register(FireTouchSpell.INSTANCE);
        register(FrostShootSpell.INSTANCE);
        register(FireShootSpell.INSTANCE);
        register(DarkStoneShootSpell.INSTANCE);
        register(DarkMinionsShootSpell.INSTANCE);
        register(AirTrapTouchSpell.INSTANCE);
        register(ExplosiveTrapTouchSpell.INSTANCE);
        register(NightVisionSpell.INSTANCE);
    }

    public static void register(AbstractSpell spell) {
        ResourceLocation name=spell.getSpellRegistryName();
        // The assert is checked only when assertions are enabled; otherwise a null name goes
        // straight into the map.
        assert name!=null;
        // put replaces any spell already stored under an equal name, so the later registration
        // wins.
        spells.put(name, spell);
    }

    public static AbstractSpell find(ResourceLocation spellid) {
        // The scan is linear in the number of spells; a direct get on the same map would use the
        // same equals comparison.
        for (Map.Entry<ResourceLocation, AbstractSpell> entry : spells.entrySet()) {
            if (matches(spellid, entry.getKey())) return entry.getValue();
        }
        // Returns null both for an unknown id and when registerSpells has not run yet.
        return null;
    }

    static boolean matches(ResourceLocation id, Object match) {
        // The stored key is the receiver of equals, so a null spellid simply fails to match any
        // key.
        if (match.equals(id)) return true;
        return false;
    }
}
