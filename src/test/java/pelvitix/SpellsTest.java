/*
 * Runs scripted sessions through Main.run to check spells cast from wands, the elixirs that change
 * their damage, and two tool sets. Most scripts start from load, which gives a wand, a scroll and
 * gems and loads the scroll at a wand station before laying a stone floor. They then cast with
 * useitem and read health, inventory, entity, block and particle lines from the returned text. The
 * expected healths are worked from a base spell damage, raised by the caster's affinity or lowered
 * by the target's resistance.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** Spells cast from wands loaded with scrolls, affinity and resistance, the ender scythe and water-iron tools. */
class SpellsTest {
    /** A stone floor x -1..1, z -1..8 at y 63 (the player stands at 0 64 0). */
    private static final String FLOOR;
    static {
        // The floor's centre block 0 63 0 is where load puts the wand station, so appending FLOOR
        // after loading replaces the station with stone.
        StringBuilder s = new StringBuilder();
        // Ten rows of three, 30 blocks, enough to hold a mob at z 5 and the mage at z 7.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 8; z++) s.append("setblock ").append(x).append(" 63 ").append(z).append(" minecraft:stone\n");
        FLOOR = s.toString();
    }

    /** The wand (slot 0) loaded with the scroll at the wand station, three of the gem in slot 2, then the floor. */
    private static String load(String wand, String scroll, String gem) {
        // Giving in this order puts the wand in slot 0, the scroll in slot 1 and the gems in slot
        // 2, which the "slot 2:" checks read; with a null gem slot 2 stays empty.
        return "give arkanemagicka:" + wand + "\ngive arkanemagicka:" + scroll + "\n" + (gem == null ? "" : "give arkanemagicka:" + gem + " 3\n")
                + "setblock 0 63 0 arkanemagicka:wand_station\nuse 0 63 0\nclick 2 shift\nclose\ntick\n" + FLOOR;
    }

    /** Casts at a mob 5 blocks ahead and lets the shot land; the particles made meanwhile. */
    private static String shoot(String wand, String scroll, String gem, String mob, int pitch) {
        // The mob becomes #1 and a shot #2; yaw 0 faces +z toward the mob, and the pitch tilts the
        // aim down onto it.
        return Main.run(load(wand, scroll, gem) + "summon arkanemagicka:" + mob + " 0 64 5\ntp 0.5 64 0.5 0 " + pitch
                + "\nuseitem\ninventory\nentities\ntick 10\nentities\ndata entity #1\nparticles");
    }

    /** The last health printed for that entity. */
    private static String health(String out, String ref) {
        // Stays null when no line of ref carries a health, and later matches overwrite earlier
        // ones, so the last printed value wins.
        String h = null;
        for (String l : out.split("\\R")) {
            int i = l.indexOf(" health ");
            // Requiring ref plus a space keeps "#1" from matching "#10"; the 8 skips " health ",
            // so "#1 ... health 14.60/20.00" yields "14.60".
            if (l.startsWith(ref + " ") && i > 0) h = l.substring(i + 8, l.indexOf('/', i));
        }
        return h;
    }

    @Test
    void projectileSpellsHitByAffinityUseOneEssenceAndCoolDown() {
        // The beetle starts at 20, so 5.4 damage leaves 14.60; one of the three gems is spent,
        // leaving 2.
        String out = shoot("light_iron_wand", "spark_shoot_scroll", "light_gem", "amber_beetle", 10);
        assertTrue(out.contains("spellid:\"arkanemagicka:sparkshootspell\""), out);
        assertTrue(out.contains("slot 2: 2 arkanemagicka:light_gem"), out);
        assertTrue(out.contains("cooldown arkanemagicka:light_iron_wand: 35 ticks"), out);
        assertTrue(out.contains("#2 arkanemagicka:magic_projectile"), out);
        assertEquals("14.60", health(out, "#1"), out); // 5 raised by light affinity 2: 5.4

        out = shoot("fire_iron_wand", "fire_shoot_scroll", "fire_gem", "amber_beetle", 10);
        assertEquals("14.60", health(out, "#1"), out);
        assertTrue(out.contains("Fire:73s"), out); // set alight for 4 s on the hit
        assertTrue(out.contains("arkanemagicka:smoke_particle SmokeParticle"), out); // its trail, left by its copy on the client

        out = shoot("water_iron_wand", "frost_shoot_scroll", "water_gem", "amber_beetle", 10);
        assertEquals("17.84", health(out, "#1"), out); // 2 raised by water affinity 2: 2.16
        assertTrue(out.contains("Id:\"minecraft:slowness\",Amplifier:1b"), out);
        assertTrue(out.contains("arkanemagicka:snow_powder_particle SnowPowderParticle"), out);

        out = shoot("earth_iron_wand", "dark_stone_shoot_scroll", "earth_gem", "amber_beetle", 10);
        assertEquals("12.44", health(out, "#1"), out); // 7 raised by earth affinity 2: 7.56
        assertTrue(out.contains("Id:\"minecraft:slowness\",Amplifier:10b"), out);

        // The lower pitch of 7 aims at the golem; it loses the same 5.4 as the beetle hit by
        // spark.
        out = shoot("dark_iron_wand", "dark_minions_shoot_scroll", "dark_gem", "amber_golem", 7);
        assertTrue(out.contains("Looking at AmberGolemEntity"), out);
        assertTrue(out.contains("#2 arkanemagicka:dark_bullet"), out);
        assertTrue(out.contains("slot 2: 2 arkanemagicka:dark_gem"), out);
        assertEquals("14.60", health(out, "#1"), out);
    }

    @Test
    void mistakesCastNothingAndSpendNoEssence() {
        // No essence: no projectile (the wand still cools down, as ItemWand sets it for any loaded spell).
        String out = Main.run(load("light_iron_wand", "spark_shoot_scroll", null) + "useitem\nentities\nuseitem");
        // Only the player is listed, so no projectile was spawned.
        assertTrue(out.contains("1 entities"), out);
        assertTrue(out.contains("useitem: PASS"), out);
        // Dig on a block the wither_immune tag refuses; air trap where the cell above isn't air.
        out = Main.run(load("earth_iron_wand", "dig_touch_scroll", "earth_gem") + "setblock 0 64 2 minecraft:barrier\ntp 0.5 64 0.5 0 30\nuseitem\nblocks 0 64 2 0 64 2\ninventory");
        // With the barrier still there and all 3 gems left, the failed dig spent nothing.
        assertTrue(out.contains("0 64 2 minecraft:barrier"), out);
        assertTrue(out.contains("slot 2: 3 arkanemagicka:earth_gem"), out);
        out = Main.run(load("air_iron_wand", "air_trap_touch_scroll", "air_gem") + "setblock 0 64 2 minecraft:stone\nsetblock 0 65 2 minecraft:stone\ntp 0.5 64 0.5 0 25\nuseitem\nblocks 0 64 2 0 66 2\ninventory");
        // Only the two stones are found from y 64 to 66, so no trap was placed above them.
        assertTrue(out.contains("2 blocks"), out);
        assertTrue(out.contains("slot 2: 3 arkanemagicka:air_gem"), out);
    }

    @Test
    void touchSpellsActOnTheBlockLookedAt() {
        // At pitch 30 the gaze from eye height about 65.62 meets the dirt's near face at z 2 near
        // y 64.75; digging it drops the dirt as an item and leaves no block.
        String look = "setblock 0 64 2 minecraft:dirt\ntp 0.5 64 0.5 0 30\nuseitem\nblocks 0 64 2 0 65 2\ninventory\nentities";
        String out = Main.run(load("earth_iron_wand", "dig_touch_scroll", "earth_gem") + look);
        assertTrue(out.contains("0 blocks"), out);
        assertTrue(out.contains("item 1 minecraft:dirt"), out);
        assertTrue(out.contains("slot 2: 2 arkanemagicka:earth_gem"), out);
        // At pitch 39 the gaze drops 1.62 over about 2.0 blocks, reaching y 64 near z 2.5, the top
        // of floor block 0 63 2, so the result lands at 0 64 2.
        String top = "tp 0.5 64 0.5 0 39\nuseitem\nblocks 0 64 2 0 64 2\ninventory";
        out = Main.run(load("fire_iron_wand", "fire_touch_scroll", "fire_gem") + top);
        assertTrue(out.contains("0 64 2 minecraft:fire"), out);
        out = Main.run(load("air_iron_wand", "air_trap_touch_scroll", "air_gem") + top);
        assertTrue(out.contains("0 64 2 arkanemagicka:air_trap_block"), out);
        assertTrue(out.contains("slot 2: 2 arkanemagicka:air_gem"), out);
        out = Main.run(load("dark_iron_wand", "explosive_trap_touch_scroll", "dark_gem") + top);
        assertTrue(out.contains("0 64 2 arkanemagicka:explosive_trap_block"), out);
        // Fire touch on a mob (right-click on it): the mob burns, no fire block appears.
        out = Main.run(load("fire_iron_wand", "fire_touch_scroll", "fire_gem") + "summon arkanemagicka:amber_beetle 0 64 2\ninteract #1\ndata entity #1\nblocks 0 64 2 0 65 3");
        assertTrue(out.contains("interact #1: item use CONSUME"), out);
        assertTrue(out.contains("Fire:80s"), out);
        assertTrue(out.contains("0 blocks"), out);
    }

    @Test
    void selfSpellsHealSixAndGiveNightVision() {
        // Standing on the trap for 11 ticks takes health from 20 to 12; the floor is restored
        // before casting, so the heal to 18 is measured without further hits.
        String out = Main.run(load("earth_iron_wand", "healing_self_scroll", "earth_gem")
                + "setblock 0 63 0 arkanemagicka:dark_stone_bricks_trap\ntick 11\nsetblock 0 63 0 minecraft:stone\nplayer\nuseitem\nplayer");
        assertTrue(out.contains("health 12.00/20.00"), out);
        assertTrue(out.contains("health 18.00/20.00"), out);
        out = Main.run(load("light_iron_wand", "night_vision_self_scroll", "light_gem") + "useitem\nplayer\ninventory");
        assertTrue(out.contains("effect minecraft:night_vision duration 215 amplifier 0"), out);
        assertTrue(out.contains("slot 2: 2 arkanemagicka:light_gem"), out);
    }

    @Test
    void heldWandsAndElixirsChangeSpellDamage() {
        // Ender wand: light affinity 6 -> 5 * 1.24 = 6.2.
        assertEquals("13.80", health(shoot("ender_light_iron_wand", "spark_shoot_scroll", "light_gem", "amber_beetle", 10), "#1"));
        // A dark wand casting spark: light -2 lowers it to 4.6, dark 2 takes 8% more: 4.232.
        assertEquals("15.77", health(shoot("dark_iron_wand", "spark_shoot_scroll", "light_gem", "amber_beetle", 10), "#1"));
        // Dark affinity elixir on a light wand: dark -2 + 3 = 1 takes 4% of 5.4.
        String drink = "give arkanemagicka:dark_affinity_elixir\nhold 1\nuseitem\nhold 0\n";
        // The elixir is drunk from slot 1 and slot 0 is held again, so the cast uses the loaded
        // light wand; 20 less 5.184 is 14.816, printed as 14.82.
        String out = Main.run(load("light_iron_wand", "spark_shoot_scroll", "light_gem") + drink
                + "summon arkanemagicka:amber_beetle 0 64 5\ntp 0.5 64 0.5 0 10\nuseitem\ntick 6\nplayer\nentities");
        assertTrue(out.contains("attribute arkanemagicka:arkanemagicka.darkaffinity 1.00"), out);
        assertEquals("14.82", health(out, "#1"), out);
    }

    @Test
    void resistanceElixirsSoftenAMagesSpell() {
        // Each resistance elixir goes to slots 0 to 2 and is drunk in turn before the floor and
        // the mage appear.
        StringBuilder c = new StringBuilder();
        for (String e : new String[] {"light", "fire", "water"}) c.append("give arkanemagicka:").append(e).append("_resistance_elixir\n");
        for (int s = 0; s < 3; s++) c.append("hold ").append(s).append("\nuseitem\n");
        c.append("player\n").append(FLOOR).append("summon arkanemagicka:mage 0 64 7\n");
        // Listing entities after every tick records the player's health the moment the first spell
        // lands.
        for (int i = 0; i < 100; i++) c.append("tick\nentities\n");
        String out = Main.run(c.toString());
        for (String e : new String[] {"light", "fire", "water"}) assertTrue(out.contains("attribute arkanemagicka:arkanemagicka." + e + "resistance 3.00"), out);
        // The first player line not at full health is taken, so later hits can't change the value
        // compared.
        String first = null;
        for (String l : out.split("\\R"))
            if (l.startsWith("#0 ") && !l.contains("health 20.00")) { first = health(l, "#0"); break; }
        // The mage's spark (light) or fire bolt: 5 less 2.4% for resistance 3; its frost bolt: 2 less 8%.
        String expected = out.contains("spellid:\"arkanemagicka:frostshootspell\"") ? "18.16" : "15.12";
        assertEquals(expected, first, out);
    }

    @Test
    void eachScrollCarriesItsOwnSpell() {
        // Each row holds the scroll's name, its spell id, the gem it needs, and a text that shows
        // the spell took effect.
        String[][] scrolls = {
            {"spark_shoot", "sparkshootspell", "light_gem", "arkanemagicka:magic_projectile"},
            {"fire_shoot", "fireshootspell", "fire_gem", "arkanemagicka:fire_magic_projectile"},
            {"frost_shoot", "frostshootspell", "water_gem", "arkanemagicka:frost_magic_projectile"},
            {"dark_stone_shoot", "darkstoneshootspell", "earth_gem", "arkanemagicka:darkstone_magic_projectile"},
            {"dark_minions_shoot", "darkminionsshootspell", "dark_gem", "arkanemagicka:dark_bullet"},
            {"dig_touch", "digspell", "earth_gem", "0 blocks"},
            {"fire_touch", "firetouchspell", "fire_gem", "0 64 2 minecraft:fire"},
            {"air_trap_touch", "airtraptouchspell", "air_gem", "0 64 2 arkanemagicka:air_trap_block"},
            {"explosive_trap_touch", "explosivetraptouchspell", "dark_gem", "0 64 2 arkanemagicka:explosive_trap_block"},
            {"healing_self", "healingspell", "earth_gem", "health 20.00/20.00"},
            {"night_vision_self", "nightvisionspell", "light_gem", "effect minecraft:night_vision"}};
        for (String[] s : scrolls) {
            // One tick on the trap hurts the player so that healing has something to restore;
            // pitch 39 aims at the top of floor block 0 63 2, which is why dig's expected output
            // is "0 blocks" over y 63 and 64.
            String out = Main.run(load("earth_iron_wand", s[0] + "_scroll", s[2])
                    + "setblock 0 63 0 arkanemagicka:dark_stone_bricks_trap\ntick\nsetblock 0 63 0 minecraft:stone\n"
                    + "data hand\ntp 0.5 64 0.5 0 39\nuseitem\ninventory\nentities\nblocks 0 63 2 0 64 2\nplayer");
            assertTrue(out.contains("spellid:\"arkanemagicka:" + s[1] + "\""), out);
            // Every scroll must spend exactly one of the three gems.
            assertTrue(out.contains("slot 2: 2 arkanemagicka:" + s[2]), out);
            assertTrue(out.contains(s[3]), s[0] + "\n" + out);
        }
    }

    @Test
    void enderScytheKillDropsASoulAndWaterIronToolsWorkAtTheirTier() {
        // The beetle is struck every 20 ticks: 20, 14, 8, 2, then dead on the fourth blow.
        String out = Main.run(FLOOR + "give arkanemagicka:ender_scythe\nsummon arkanemagicka:amber_beetle 0 64 2\nattack #1\nentities\n"
                + "tick 20\nattack #1\ntick 20\nattack #1\ntick 20\nattack #1\nentities");
        assertTrue(out.contains("attack #1: health 20.00 -> 14.00"), out); // iron tier: 3 + 2 + 1
        assertTrue(out.contains("attack #1: health 2.00 -> 0.00 (dead)"), out);
        // Splitting on the soul's drop text yields one more piece than there are drops, so exactly
        // one soul fell.
        assertEquals(1, out.split("item 1 arkanemagicka:soul", -1).length - 1, out); // only the killing blow drops one
        out = Main.run("give arkanemagicka:water_iron_pickaxe\nsetblock 0 64 2 minecraft:gold_block\nbreak 0 64 2\n"
                + "setblock 0 64 2 minecraft:obsidian\nbreak 0 64 2\ngive arkanemagicka:water_iron_sword\nhold 1\nsummon arkanemagicka:amber_beetle 0 64 2\nattack #2");
        assertTrue(out.contains("dropped #1 1 minecraft:gold_block"), out); // level 2 harvests what needs iron
        // The obsidian break must be followed straight by the next command, with no drop line in
        // between.
        assertTrue(out.contains("broke minecraft:obsidian at 0 64 2\n> give"), out); // not what needs diamond
        assertTrue(out.contains("attack #2: health 20.00 -> 13.50"), out); // 3 + 2.5 + 1
        // Any failed command would print an error, for example a give or summon that didn't
        // resolve.
        assertFalse(out.contains("error"), out);
    }
}
