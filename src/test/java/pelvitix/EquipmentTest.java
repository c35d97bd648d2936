/*
 * Each test writes one console script, runs it through Console.run and cuts the printed output per
 * command with after before matching attribute lines, cooldowns or gem counts. attr builds the
 * exact line a "player" command prints, all collects captured numbers, and WAND followed by casts
 * loads and fires an earth wand. The necklace effects happen by chance, so those tests check
 * ranges and a mix of outcomes rather than exact counts.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelvitix.Console.after;
import static pelvitix.Console.has;
import static pelvitix.Console.run;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/** Magic armour, rings and necklaces. */
class EquipmentTest {
    /**
     * OPPOSITE[i] equals ELEMENTS[i ^ 1] because the elements come in pairs (water/fire,
     * earth/air, dark/light), so both arrays must keep the same order.
     */
    private static final String[] ELEMENTS = {"water", "fire", "earth", "air", "dark", "light"};
    private static final String[] OPPOSITE = {"fire", "water", "air", "earth", "light", "dark"};
    /**
     * The 64 earth gems end up in inventory slot 2, where the dark amethyst test counts them after
     * each cast.
     */
    private static final String WAND = "setblock 0 64 2 arkanemagicka:wand_station\ngive arkanemagicka:earth_iron_wand\n"
            + "give arkanemagicka:healing_self_scroll\ngive arkanemagicka:earth_gem 64\ntp 0.5 64 0.5\nuse 0 64 2\n"
            + "click 2 shift\nclose\ntick\ntp 0.5 64 0.5 180 0\n";

    /**
     * A name with a namespace is used as given, and a bare one such as "waterresistance" gets the
     * mod prefix. The trailing newline makes a match end at the value, so "1.00" can't match the
     * start of a longer number.
     */
    private static String attr(String name, String value) {
        return "attribute " + (name.contains(":") ? name : "arkanemagicka:arkanemagicka." + name) + " " + value + "\n";
    }

    /**
     * The regex must capture digits in group 1, or parseInt throws.
     */
    private static List<Integer> all(String regex, String text) {
        List<Integer> found = new ArrayList<>();
        for (Matcher m = Pattern.compile(regex).matcher(text); m.find(); ) found.add(Integer.parseInt(m.group(1)));
        return found;
    }

    /** Casts the loaded wand n times, waiting out the cooldown each time. */
    private static String casts(int n) {
        return "useitem\ninventory\ntick 35\n".repeat(n);
    }

    @Test
    void eachMagicArmourSetGivesItsResistanceTakesTheOppositeAndGivesItsArmour() {
        StringBuilder c = new StringBuilder();
        for (String e : ELEMENTS)
            c.append("equip head arkanemagicka:").append(e).append("_magic_hat\nequip chest arkanemagicka:").append(e)
                    .append("_magic_tunic\nequip legs arkanemagicka:").append(e).append("_magic_pants\nequip feet arkanemagicka:")
                    .append(e).append("_magic_boots\nplayer\n");
        String out = run(c.toString());
        for (int i = 0; i < ELEMENTS.length; i++) {
            String p = after(out, "player", i);
            assertTrue(p.contains(attr(ELEMENTS[i] + "resistance", "6.00")), p);
            assertTrue(p.contains(attr(OPPOSITE[i] + "resistance", "-6.00")), p);
            // ELEMENTS[(i + 2) % 6] lies in the next pair and is neither the set's element nor its
            // opposite; for i = 0 (water) it is earth, which must stay at 0.
            assertTrue(p.contains(attr(ELEMENTS[(i + 2) % 6] + "resistance", "0.00")), p);
            assertTrue(p.contains(attr("minecraft:generic.armor", "7.00")), p);
            assertTrue(p.contains(attr("minecraft:generic.armor_toughness", "0.00")), p);
            assertTrue(p.contains(attr("minecraft:generic.knockback_resistance", "0.00")), p);
        }
    }

    @Test
    void armourCountsOnlyInItsOwnSlotAndAReplacedPieceTakesItsModifiersAlong() {
        String out = run("equip head arkanemagicka:water_magic_boots\nplayer\ngive arkanemagicka:dark_magic_tunic\nplayer\n"
                + "equip head arkanemagicka:water_magic_hat\nplayer\nequip head arkanemagicka:fire_magic_hat\nplayer\n"
                + "equip chest arkanemagicka:fire_magic_tunic\nplayer");
        for (int i : new int[]{0, 1})
            has(after(out, "player", i), attr("waterresistance", "0.00"), attr("darkresistance", "0.00"), attr("minecraft:generic.armor", "0.00"));
        has(after(out, "player", 2), attr("waterresistance", "1.00"), attr("fireresistance", "-1.00"), attr("minecraft:generic.armor", "1.00"));
        // Swapping the water hat for the fire hat flips both signs, so the old hat's modifiers
        // left with it; adding the fire tunic then lifts fire to 3 and armour from 1 to 4, so the
        // tunic alone gives 2 and 3.
        has(after(out, "player", 3), attr("waterresistance", "-1.00"), attr("fireresistance", "1.00"));
        has(after(out, "player", 4), attr("waterresistance", "-3.00"), attr("fireresistance", "3.00"), attr("minecraft:generic.armor", "4.00"));
    }

    @Test
    void eachRingInTheRingSlotRaisesItsAffinityAndStopsWhenTakenOff() {
        String[] metals = {"copper", "iron", "golden"};
        String[] amounts = {"1.00", "5.00", "10.00"};
        StringBuilder c = new StringBuilder("give arkanemagicka:fire_golden_ring\nplayer\n");
        for (String m : metals) for (String e : ELEMENTS) c.append("equip ring arkanemagicka:").append(e).append('_').append(m).append("_ring\nplayer\n");
        String out = run(c.toString());
        has(after(out, "player", 0), attr("fireaffinity", "0.00"));
        // k / 6 picks copper, iron or golden (1, 5 or 10) and k % 6 picks the element, so k = 8 is
        // the iron earth ring at 5.00.
        for (int k = 0; k < 18; k++) {
            String e = ELEMENTS[k % 6], p = after(out, "player", k + 1);
            has(after(out, "equip ring", k), "> equip ring arkanemagicka:" + e + "_" + metals[k / 6] + "_ring\nequipped ring");
            assertTrue(p.contains(attr(e + "affinity", amounts[k / 6])), p);
            assertTrue(p.contains(attr(e + "resistance", "0.00")), p);
            // The previous round's ring was replaced in the ring slot, so its element's affinity
            // must be back to 0.
            if (k > 0) assertTrue(p.contains(attr(ELEMENTS[(k - 1) % 6] + "affinity", "0.00")), p);
        }
    }

    @Test
    void amberNecklaceSometimesCutsTheWandCooldownByAThird() {
        String out = run(WAND + casts(5) + "equip necklace arkanemagicka:amber_necklace\n" + casts(40));
        int at = out.indexOf("> equip necklace");
        String before = out.substring(0, at), after = out.substring(at);
        List<Integer> plain = all("cooldown arkanemagicka:earth_iron_wand: (\\d+) ticks", before);
        List<Integer> worn = all("cooldown arkanemagicka:earth_iron_wand: (\\d+) ticks", after);
        assertEquals(List.of(35, 35, 35, 35, 35), plain, before);
        assertEquals(40, worn.size(), after);
        // Each worn cooldown must be the plain 35 or the reduced 24, and both values must turn up
        // among the 40 casts.
        assertTrue(worn.stream().allMatch(cd -> cd == 35 || cd == 24) && worn.contains(24) && worn.contains(35), worn.toString());
    }

    @Test
    void darkAmethystNecklaceSometimesKeepsTheEssenceASpellUses() {
        String out = run(WAND + casts(3) + "equip necklace arkanemagicka:dark_amethyst_necklace\n" + casts(60) + "inventory");
        List<Integer> plain = all("slot 2: (\\d+) arkanemagicka:earth_gem", out.substring(0, out.indexOf("> equip necklace")));
        assertEquals(List.of(63, 62, 61), plain);
        List<Integer> left = all("slot 2: (\\d+) arkanemagicka:earth_gem", out.substring(out.lastIndexOf("> inventory")));
        // From 61 gems, 60 casts use 61 - left, so kept is 60 - used; for example, 25 left means
        // 36 used and 24 kept. The bound 1..30 demands at least one keep and at most half.
        int kept = 60 - (61 - left.get(0));
        assertTrue(kept >= 1 && kept <= 30, "kept " + kept + " of 60");
    }
}
