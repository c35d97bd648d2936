package pelvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** Jobs 21-23: magic armour, rings and necklaces. */
class EquipmentTest {
    private static final String[] ELEMENTS = {"water", "fire", "earth", "air", "dark", "light"};
    private static final String[] OPPOSITE = {"fire", "water", "air", "earth", "light", "dark"};
    private static final String WAND = "setblock 0 64 2 arkanemagicka:wand_station\ngive arkanemagicka:earth_iron_wand\n"
            + "give arkanemagicka:healing_self_scroll\ngive arkanemagicka:earth_gem 64\ntp 0.5 64 0.5\nuse 0 64 2\n"
            + "click 2 shift\nclose\ntick\ntp 0.5 64 0.5 180 0\n";

    /** What each command printed, in the order of the commands. */
    private static List<String> run(String commands) {
        String[] parts = Main.run(commands).split("(^|\\n)> ");
        return List.of(parts).subList(1, parts.length);
    }

    private static String attr(String name, String value) {
        return "attribute " + (name.contains(":") ? name : "arkanemagicka:arkanemagicka." + name) + " " + value + "\n";
    }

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
        List<String> out = run(c.toString());
        for (int i = 0; i < ELEMENTS.length; i++) {
            String p = out.get(5 * i + 4);
            assertTrue(p.contains(attr(ELEMENTS[i] + "resistance", "6.00")), p);
            assertTrue(p.contains(attr(OPPOSITE[i] + "resistance", "-6.00")), p);
            assertTrue(p.contains(attr(ELEMENTS[(i + 2) % 6] + "resistance", "0.00")), p);
            assertTrue(p.contains(attr("minecraft:generic.armor", "7.00")), p);
            assertTrue(p.contains(attr("minecraft:generic.armor_toughness", "0.00")), p);
            assertTrue(p.contains(attr("minecraft:generic.knockback_resistance", "0.00")), p);
        }
    }

    @Test
    void armourCountsOnlyInItsOwnSlotAndAReplacedPieceTakesItsModifiersAlong() {
        List<String> out = run("equip head arkanemagicka:water_magic_boots\nplayer\ngive arkanemagicka:dark_magic_tunic\nplayer\n"
                + "equip head arkanemagicka:water_magic_hat\nplayer\nequip head arkanemagicka:fire_magic_hat\nplayer\n"
                + "equip chest arkanemagicka:fire_magic_tunic\nplayer");
        for (int i : new int[]{1, 3}) {
            assertTrue(out.get(i).contains(attr("waterresistance", "0.00")) && out.get(i).contains(attr("darkresistance", "0.00")), out.get(i));
            assertTrue(out.get(i).contains(attr("minecraft:generic.armor", "0.00")), out.get(i));
        }
        assertTrue(out.get(5).contains(attr("waterresistance", "1.00")) && out.get(5).contains(attr("fireresistance", "-1.00")), out.get(5));
        assertTrue(out.get(5).contains(attr("minecraft:generic.armor", "1.00")), out.get(5));
        assertTrue(out.get(7).contains(attr("waterresistance", "-1.00")) && out.get(7).contains(attr("fireresistance", "1.00")), out.get(7));
        assertTrue(out.get(9).contains(attr("waterresistance", "-3.00")) && out.get(9).contains(attr("fireresistance", "3.00")), out.get(9));
        assertTrue(out.get(9).contains(attr("minecraft:generic.armor", "4.00")), out.get(9));
    }

    @Test
    void eachRingInTheRingSlotRaisesItsAffinityAndStopsWhenTakenOff() {
        String[] metals = {"copper", "iron", "golden"};
        String[] amounts = {"1.00", "5.00", "10.00"};
        StringBuilder c = new StringBuilder("give arkanemagicka:fire_golden_ring\nplayer\n");
        for (String m : metals) for (String e : ELEMENTS) c.append("equip ring arkanemagicka:").append(e).append('_').append(m).append("_ring\nplayer\n");
        List<String> out = run(c.toString());
        assertTrue(out.get(1).contains(attr("fireaffinity", "0.00")), out.get(1));
        for (int k = 0; k < 18; k++) {
            String e = ELEMENTS[k % 6], p = out.get(2 * k + 3);
            assertTrue(out.get(2 * k + 2).startsWith("equip ring arkanemagicka:" + e + "_" + metals[k / 6] + "_ring\nequipped ring"), out.get(2 * k + 2));
            assertTrue(p.contains(attr(e + "affinity", amounts[k / 6])), p);
            assertTrue(p.contains(attr(e + "resistance", "0.00")), p);
            if (k > 0) assertTrue(p.contains(attr(ELEMENTS[(k - 1) % 6] + "affinity", "0.00")), p);
        }
    }

    @Test
    void curioSlotsAreTheRingAndNecklaceTheStartAsksForAndTakeOnlyTheirTaggedItems() {
        List<String> out = run("equip necklace arkanemagicka:water_golden_ring\nequip ring arkanemagicka:amber_necklace\n"
                + "equip necklace arkanemagicka:dark_amethyst_necklace\nplayer");
        assertTrue(out.get(0).contains("error: can't wear arkanemagicka:water_golden_ring in necklace (curio slots: [ring, necklace])"), out.get(0));
        assertTrue(out.get(1).contains("error: can't wear arkanemagicka:amber_necklace in ring"), out.get(1));
        assertTrue(out.get(2).contains("equipped necklace: 1 arkanemagicka:dark_amethyst_necklace"), out.get(2));
        assertTrue(out.get(3).contains("curio necklace 0: 1 arkanemagicka:dark_amethyst_necklace") && !out.get(3).contains("curio ring"), out.get(3));
    }

    @Test
    void amberNecklaceSometimesCutsTheWandCooldownByAThird() {
        List<String> out = run(WAND + casts(5) + "equip necklace arkanemagicka:amber_necklace\n" + casts(40));
        String before = String.join("", out.subList(0, 15 + 10)), after = String.join("", out.subList(26, out.size()));
        List<Integer> plain = all("cooldown arkanemagicka:earth_iron_wand: (\\d+) ticks", before);
        List<Integer> worn = all("cooldown arkanemagicka:earth_iron_wand: (\\d+) ticks", after);
        assertEquals(List.of(35, 35, 35, 35, 35), plain, before);
        assertEquals(40, worn.size(), after);
        assertTrue(worn.stream().allMatch(cd -> cd == 35 || cd == 24) && worn.contains(24) && worn.contains(35), worn.toString());
    }

    @Test
    void darkAmethystNecklaceSometimesKeepsTheEssenceASpellUses() {
        List<String> out = run(WAND + casts(3) + "equip necklace arkanemagicka:dark_amethyst_necklace\n" + casts(60) + "inventory");
        List<Integer> plain = all("slot 2: (\\d+) arkanemagicka:earth_gem", String.join("", out.subList(0, 10 + 9)));
        assertEquals(List.of(63, 62, 61), plain);
        List<Integer> left = all("slot 2: (\\d+) arkanemagicka:earth_gem", out.get(out.size() - 1));
        int kept = 60 - (61 - left.get(0));
        assertTrue(kept >= 1 && kept <= 30, "kept " + kept + " of 60");
    }
}
