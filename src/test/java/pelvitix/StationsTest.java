/*
 * Drives scripted server sessions through Main.run, one script string per run, and asserts on the
 * text it prints for the brewer, the elixirs, the transmuter, the rune crafter and the wand
 * station. Shared prefixes (BREWER, FIRE_SET, CRAFTER, STATION) set a block at 0 64 0 and place
 * the player beside it, and each test appends its own commands. The transmuter and dropPair
 * helpers build the transmuter's ring and drop items onto it. Assertions match exact output
 * fragments, so any change to the printed slot order or line format of menus, inventories or block
 * data makes them fail.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;
import java.util.stream.Collectors;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** Brewer, elixirs, transmuter, rune crafter, wand station. */
class StationsTest {
    private static final String BREWER = "setblock 0 64 0 arkanemagicka:arkane_brewer\ntp 0.5 65 2.5\n";
    /**
     * Hotbar slot 0 gets two bottles, slot 1 the gem and slot 2 the phial, and each is used on the
     * brewer in turn. The brewer keeps one bottle, so one stays in slot 0, and slots 1 and 2 end
     * up empty.
     */
    private static final String FIRE_SET = "give minecraft:glass_bottle 2\ngive arkanemagicka:fire_gem\ngive arkanemagicka:fire_glass_phial\n"
            + "hold 0\nuse 0 64 0\nhold 1\nuse 0 64 0\nhold 2\nuse 0 64 0\n";
    /**
     * Matches any one of the nine runes alone in result slot 3; \R accepts either \n or \r\n after
     * it.
     */
    private static final Pattern RUNE = Pattern.compile("slot 3: 1 arkanemagicka:rune_(ta|deo|uh|ao|ejh|uru|omh|sep|yu)\\R");

    /**
     * Counts non-overlapping occurrences: limit -1 keeps trailing empty pieces, so "a,b," split on
     * "," gives 3 pieces and a count of 2; Pattern.quote keeps characters such as { or . literal.
     */
    private static int count(String out, String s) { return out.split(Pattern.quote(s), -1).length - 1; }

    /** The transmuter at 0 64 0 with its dark stone ring and six tier blocks at y 65, stretched along x (north) or z (east). */
    private static String transmuter(String tier, boolean east, String fluid) {
        // Sixteen {x, z} offsets of the ring around the transmuter, spanning x -3..3 and z -2..2;
        // with east set, each pair is applied swapped, so the shape lies along z instead.
        int[][] dark = {{0, 1}, {0, 2}, {0, -1}, {0, -2}, {-1, 0}, {-1, 2}, {-1, -2}, {-2, 1}, {-2, -1}, {-3, 0}, {1, 0}, {1, 2}, {1, -2}, {2, 1}, {2, -1}, {3, 0}};
        // The six cells the ring leaves open inside that span; these get the tier block.
        int[][] inner = {{-1, 1}, {-1, -1}, {1, 1}, {1, -1}, {-2, 0}, {2, 0}};
        StringBuilder s = new StringBuilder("setblock 0 64 0 arkanemagicka:transmuter\n");
        for (int[] p : dark) s.append("setblock ").append(east ? p[1] : p[0]).append(" 65 ").append(east ? p[0] : p[1]).append(" arkanemagicka:dark_stone\n");
        for (int[] p : inner) s.append("setblock ").append(east ? p[1] : p[0]).append(" 65 ").append(east ? p[0] : p[1]).append(" ").append(tier).append("\n");
        // The fluid goes at 0 65 0, right above the transmuter, and the player moves to 8.5 65
        // 8.5, off the ring. A fluid of "-" is written as it stands, and its one caller drops that
        // line by keeping only the water_iron lines.
        return s.append("setblock 0 65 0 ").append(fluid).append("\ntp 8.5 65 8.5\n").toString();
    }

    private static String dropPair(String gem) {
        // The iron ingot lands in hotbar slot 0 and the gem in slot 1; both are dropped on the
        // centre fluid. After three ticks the script lists the item entities and the centre block,
        // and an empty list there shows that the fluid was used up.
        return "give minecraft:iron_ingot\ngive " + gem + "\nhold 0\ndrop 0 65 0\nhold 1\ndrop 0 65 0\ntick 3\nentities\nblocks 0 65 0 0 65 0\n";
    }

    @Test
    void brewerBrewsAnElixirAndGivesItBack() {
        // After the three uses, 201 ticks finish the brew. Sneak-using with the empty slot 5 takes
        // the elixir out; it lands in slot 1, the first empty slot, since the fire gem there was
        // used.
        String out = Main.run(BREWER + FIRE_SET + "tick 201\ndata block 0 64 0\nhold 5\nsneak on\nuse 0 64 0\ninventory");
        assertTrue(out.contains("{Items:{Slot0:{id:\"arkanemagicka:fire_affinity_elixir\",Count:1b}},id:\"arkanemagicka:arkane_brewer\""), out);
        assertTrue(out.contains("slot 0: 1 minecraft:glass_bottle\nslot 1: 1 arkanemagicka:fire_affinity_elixir\n"), out);
    }

    @Test
    void brewerRefusesWrongSetsAndRestartsItsTimer() {
        // A second bottle is refused; a set no recipe names never brews.
        String out = Main.run(BREWER + "give minecraft:glass_bottle 2\ngive arkanemagicka:fire_gem\ngive arkanemagicka:water_string\n"
                + "hold 0\nuse 0 64 0\nuse 0 64 0\nhold 1\nuse 0 64 0\nhold 2\nuse 0 64 0\ntick 250\ndata block 0 64 0\n"
                + "hold 5\nsneak on\nuse 0 64 0\ndata block 0 64 0\nuse 0 64 0\nuse 0 64 0\nuse 0 64 0\ninventory");
        // The second use with the same bottle slot returns PASS, so the brewer holds one bottle
        // only.
        assertTrue(out.contains("> use 0 64 0\nuse: block SUCCESS\n> use 0 64 0\nuse: PASS"), out);
        // Even 250 ticks later all three items are still there, unchanged.
        assertTrue(out.contains("{Items:{Slot0:{id:\"minecraft:glass_bottle\",Count:1b},Slot1:{id:\"arkanemagicka:fire_gem\",Count:1b},Slot2:{id:\"arkanemagicka:water_string\",Count:1b}}"), out);
        // Sneak-use takes the highest slot first, one slot a click, then nothing is left.
        assertTrue(out.contains("{Items:{Slot0:{id:\"minecraft:glass_bottle\",Count:1b},Slot1:{id:\"arkanemagicka:fire_gem\",Count:1b}}"), out);
        assertTrue(out.contains("use: block SUCCESS\n> use 0 64 0\nuse: PASS\n> inventory"), out);
        // Traced: water_string, in the highest brewer slot, comes out first and fills the first
        // empty hotbar slot, 1. The gem then fills slot 2, and the bottle joins the one in slot 0,
        // making 2.
        assertTrue(out.contains("slot 0: 2 minecraft:glass_bottle\nslot 1: 1 arkanemagicka:water_string\nslot 2: 1 arkanemagicka:fire_gem"), out);
        assertFalse(out.contains("elixir"), out);
        // Taking an ingredient out mid-brew throws the progress away: 150 + 150 ticks are not enough, 201 after the refill are.
        out = Main.run(BREWER + FIRE_SET + "tick 150\nhold 5\nsneak on\nuse 0 64 0\ntick\nsneak off\nhold 1\nuse 0 64 0\ntick 150\ndata block 0 64 0\ntick 51\ndata block 0 64 0");
        // The taken-out ingredient fills the first empty hotbar slot, 1, which is why "hold 1"
        // puts it back. The first dump, 150 ticks after the refill, still shows the bottle in
        // Slot0, and the second, at 150 + 51 = 201, shows the elixir; each is found exactly once.
        assertEquals(1, count(out, "Slot0:{id:\"minecraft:glass_bottle\""), out);
        assertEquals(1, count(out, "Slot0:{id:\"arkanemagicka:fire_affinity_elixir\""), out);
    }

    @Test
    void eachElixirGivesItsOwnEffectAndAttributeAndTheBottleBack() {
        for (String element : new String[]{"water", "fire", "earth", "air", "dark", "light"}) {
            for (String kind : new String[]{"affinity", "resistance"}) {
                // Twelve separate runs, one per element and kind. The elixir is drunk from the
                // offhand, and the player's effects and attributes are printed before and after
                // 3600 ticks.
                String out = Main.run("offhand arkanemagicka:" + element + "_" + kind + "_elixir\nuseitem\nplayer\ninventory\ntick 3600\nplayer");
                assertTrue(out.contains("used for 32 ticks"), out);
                assertTrue(out.contains("effect arkanemagicka:" + element + "_" + kind + " duration 3600 amplifier 0"), out);
                assertTrue(out.contains("attribute arkanemagicka:arkanemagicka." + element + kind + " 3.00"), out);
                // Counting " 3.00" once across both player dumps shows that the attribute bonus is
                // gone after the 3600 ticks.
                assertEquals(1, count(out, " 3.00\n"), out);
                // The empty bottle goes back to the offhand, listed as inventory slot 40.
                assertTrue(out.contains("slot 40: 1 minecraft:glass_bottle"), out);
                // The effect appears only in the first dump, so it has run out by the second.
                assertEquals(1, count(out, "effect arkanemagicka:"), out);
            }
        }
    }

    @Test
    void transmuterTurnsDroppedItemsIntoTheOutput() {
        String out = Main.run(transmuter("minecraft:iron_block", false, "arkanemagicka:fire_essence") + dropPair("arkanemagicka:fire_gem"));
        // Success leaves a fire ingot, no iron ingot and an empty centre, so the fluid was
        // consumed along with the two items.
        assertTrue(out.contains("item 1 arkanemagicka:fire_ingot"), out);
        assertFalse(out.contains("item 1 minecraft:iron_ingot"), out);
        assertTrue(out.contains("> blocks 0 65 0 0 65 0\n0 blocks"), out);
    }

    @Test
    void transmuterWantsTheRecipesFluidTierAndWholeRing() {
        // Wrong fluid: nothing, the fluid stays.
        String out = Main.run(transmuter("minecraft:iron_block", false, "arkanemagicka:air_essence") + dropPair("arkanemagicka:fire_gem"));
        // With the wrong fluid, the ingot stays an item and the air essence source stays at the
        // centre.
        assertTrue(out.contains("item 1 minecraft:iron_ingot") && out.contains("1 blocks\n0 65 0 arkanemagicka:air_essence"), out);
        // Dark ingot needs tier 2: iron (tier 1) does nothing; water iron, on the east ring, does.
        out = Main.run(transmuter("minecraft:iron_block", true, "arkanemagicka:dark_essence") + dropPair("arkanemagicka:dark_gem")
                + transmuter("arkanemagicka:water_iron_block", true, "-").lines().filter(l -> l.contains("water_iron")).map(l -> l + "\n").collect(Collectors.joining())
                + "tick\nentities");
        // With iron blocks on the east ring, the dark gem is still a plain item when the first
        // block listing follows.
        assertTrue(out.contains("item 1 arkanemagicka:dark_gem\n> blocks"), out);
        // Only the six inner setblock lines mention water_iron, so the tier blocks are swapped in
        // place while the fluid and the dropped items stay. One tick later, the last listed entity
        // is a dark ingot.
        assertTrue(out.endsWith("item 1 arkanemagicka:dark_ingot\n"), out);
        // End stone (tier 3) runs a tier 1 recipe; a missing dark stone runs nothing; an extra item spoils the set.
        String ring = transmuter("minecraft:end_stone", false, "arkanemagicka:fire_essence");
        out = Main.run(ring + dropPair("arkanemagicka:fire_gem"));
        assertTrue(out.contains("item 1 arkanemagicka:fire_ingot"), out);
        // Replacing the ring's block at 3 65 0 with plain stone leaves the ring incomplete.
        out = Main.run(ring + "setblock 3 65 0 minecraft:stone\n" + dropPair("arkanemagicka:fire_gem"));
        assertFalse(out.contains("fire_ingot"), out);
        out = Main.run(ring + "give minecraft:iron_ingot\ngive arkanemagicka:fire_gem 2\nhold 0\ndrop 0 65 0\nhold 1\ndrop 0 65 0\ntick 3\nentities");
        // A stack of two gems plus the ingot stays untouched: the set must match the recipe
        // exactly, not contain it.
        assertTrue(out.contains("item 2 arkanemagicka:fire_gem") && !out.contains("fire_ingot"), out);
    }

    /**
     * Opens the crafter, then shift-clicks menu slots 4 and 5, the first two inventory slots
     * holding the blank runes and the coal. Coal goes to slot 0 and the blanks to slot 1.
     */
    private static final String CRAFTER = "setblock 0 64 0 arkanemagicka:rune_crafter\ngive arkanemagicka:blank_rune 3\ngive minecraft:coal 64\n"
            + "tp 0.5 65 2.5\nuse 0 64 0\nclick 4 shift\nclick 5 shift\n";

    @Test
    void runeCrafterTurnsBlankRunesIntoRunes() {
        String out = Main.run(CRAFTER + "menu\ntick 1200\nmenu\nscreen");
        assertTrue(out.contains("menu arkanemagicka:rune_crafter_gui \"container.arkanemagicka.rune.crafter\", 40 slots\nslot 0: 64 minecraft:coal\nslot 1: 3 arkanemagicka:blank_rune"), out);
        // Only output after the long tick is searched, so the first menu dump can't satisfy the
        // later checks.
        String after = out.substring(out.indexOf("> tick 1200"));
        assertTrue(RUNE.matcher(after).find(), out);
        assertTrue(after.contains("slot 1: 2 arkanemagicka:blank_rune"), out);
        // One blank became a rune in slot 3, slot 1 drops from 3 to 2, and the stack of 64 coal
        // has been drawn on.
        assertFalse(after.contains("slot 0: 64 minecraft:coal"), out);
        assertTrue(out.contains("screen ContainerScreenRuneCrafter \"container.arkanemagicka.rune.crafter\""), out);
        assertTrue(out.contains("blit arkanemagicka:textures/gui/rune_crafter_gui.png"), out);
    }

    @Test
    void runeCrafterFollowsItsTemplateAndSlotRules() {
        // The template's rune is made; the next blank waits in slot 3 once the rune is taken out.
        String out = Main.run(CRAFTER + "give arkanemagicka:rune_ta\nclick 4 shift\nmenu\ntick 1200\nmenu\nclick 3 shift\ntick\nmenu");
        // Before ticking, the template rune_ta sits in slot 2 with the result slot empty;
        // afterwards, slot 3 holds a rune_ta.
        assertTrue(out.contains("slot 2: 1 arkanemagicka:rune_ta\nslot 3: empty"), out);
        assertTrue(out.contains("slot 2: 1 arkanemagicka:rune_ta\nslot 3: 1 arkanemagicka:rune_ta"), out);
        // Three blanks minus one made leaves two: one stays in slot 1 and one has moved into slot
        // 3.
        assertTrue(out.contains("slot 1: 1 arkanemagicka:blank_rune\nslot 2: 1 arkanemagicka:rune_ta\nslot 3: 1 arkanemagicka:blank_rune"), out);
        // Without anything in slot 0 a blank rune stays blank; a gem fits neither the template nor the result slot.
        out = Main.run("setblock 0 64 0 arkanemagicka:rune_crafter\ngive arkanemagicka:blank_rune 2\ngive arkanemagicka:water_gem\ntp 0.5 65 2.5\n"
                + "use 0 64 0\nclick 4 shift\ntick 400\nclick 5\nclick 2\nclick 3\nmenu");
        // Without coal, one blank moves from slot 1 to slot 3 unchanged. Click 5 picks up the gem
        // from the second hotbar slot, and clicking slots 2 and 3 leaves it on the cursor.
        assertTrue(out.contains("slot 1: 1 arkanemagicka:blank_rune\nslot 2: empty\nslot 3: 1 arkanemagicka:blank_rune\ncarried: 1 arkanemagicka:water_gem"), out);
    }

    /**
     * The wand lands in hotbar slot 0 and the scroll in hotbar slot 1; using the block opens the
     * station.
     */
    private static final String STATION = "setblock 0 64 0 arkanemagicka:wand_station\ngive arkanemagicka:fire_iron_wand\n"
            + "give arkanemagicka:fire_shoot_scroll\ntp 0.5 65 2.5\nuse 0 64 0\n";

    @Test
    void wandStationLoadsAndUnloadsAScroll() {
        // Click 2 picks up the scroll and click 0 puts it in the station slot, which writes it
        // into the held wand's data. Clicking 0 again takes it out, and the cursor holds it until
        // close.
        String out = Main.run(STATION + "menu\nclick 2\nclick 0\ntick\ndata hand\nclick 0\ntick 3\ndata hand\nclose\ninventory");
        // 37 slots are one scroll slot plus the 36 inventory slots, so hotbar slot 0 is menu slot
        // 1 and hotbar slot 1 is menu slot 2.
        assertTrue(out.contains("menu arkanemagicka:wand_gui \"item.wand\", 37 slots\nslot 0: empty\n"), out);
        assertTrue(out.contains("Items:[{id:\"arkanemagicka:fire_shoot_scroll\",Count:1b}]") && out.contains("spellid:\"arkanemagicka:fireshootspell\""), out);
        // After unloading, the wand's data carries no tag at all.
        assertTrue(out.contains("> data hand\n{id:\"arkanemagicka:fire_iron_wand\",Count:1b}\n"), out);
        assertTrue(out.contains("slot 0: 1 arkanemagicka:fire_iron_wand\nslot 1: 1 arkanemagicka:fire_shoot_scroll\n"), out);
        // The scroll appears once, so unloading did not also leave a copy behind.
        assertEquals(1, count(out, "slot 1: 1 arkanemagicka:fire_shoot_scroll"), out);
    }

    @Test
    void wandStationKeepsTheLoadedScrollAndRefusesOthers() {
        // Loaded, closed, reopened: the stored scroll shows in the slot; the wand's own slot can't be clicked;
        // a gem is refused; swapping in the healing scroll switches the spell; shift-clicking it out gives it back once.
        String out = Main.run(STATION + "give arkanemagicka:water_gem\ngive arkanemagicka:healing_self_scroll\nclick 2 shift\nclose\ntick\n"
                + "use 0 64 0\nmenu\nclick 1\nclick 3\nclick 0\nclick 3\nclick 4\nclick 0\nclick 2\ntick\ndata hand\nclick 0 shift\ntick\nclose\ninventory");
        // Gems and the healing scroll fill hotbar slots 2 and 3, which are menu slots 3 and 4.
        // After reopening, slot 0 shows the stored scroll and the wand keeps its tag.
        assertTrue(out.contains("slot 0: 1 arkanemagicka:fire_shoot_scroll\nslot 1 (inventory 0): 1 arkanemagicka:fire_iron_wand {"), out);
        // Clicking the wand's own slot picks nothing up, and the wand stays put.
        assertTrue(out.contains("> click 1\nslot 1: 1 arkanemagicka:fire_iron_wand {"), out);
        // Slot 0 refuses the gem taken from menu slot 3, so the gem stays carried; click 3 puts it
        // back.
        assertTrue(out.contains("> click 0\nslot 0: 1 arkanemagicka:fire_shoot_scroll, carried: 1 arkanemagicka:water_gem"), out);
        assertTrue(out.contains("spellid:\"arkanemagicka:healingspell\""), out);
        String end = out.substring(out.lastIndexOf("> inventory"));
        assertTrue(end.contains("slot 0: 1 arkanemagicka:fire_iron_wand\n"), out);
        // Each item appears exactly once at the end, so the swap and the shift-click out neither
        // lost nor doubled anything.
        assertEquals(1, count(end, "healing_self_scroll"), out);
        assertEquals(1, count(end, "fire_shoot_scroll"), out);
        assertEquals(1, count(end, "water_gem"), out);
    }
}
