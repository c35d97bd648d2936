package pelvitix;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelvitix.Console.has;
import static pelvitix.Console.run;

import org.junit.jupiter.api.Test;

/** A soul makes a golem; taming and commanding it; cores bind blocks; the golems' work. */
class GolemsTest {
    /** The commands that lay a stone floor at y 63 over the box. */
    static String floor(int x0, int x1, int z0, int z1) {
        StringBuilder s = new StringBuilder();
        for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) s.append("setblock ").append(x).append(" 63 ").append(z).append(" minecraft:stone\n");
        return s.toString();
    }

    /** The soul turns the block into the golem and is used up; tamed by the first interact; the golem's slots. */
    static final String[] GOLEM = {"setblock 1 64 0 minecraft:clay", "give arkanemagicka:soul", "tp 1 64 3", "hold 0", "use 1 64 0", "interact #1", "interact #1"};

    @Test
    void soulMakesClayAndAncientGolems() {
        String out = run(floor(0, 2, 0, 0), "setblock 0 64 0 minecraft:clay", "setblock 1 64 0 arkanemagicka:ancient_log", "setblock 2 64 0 minecraft:dirt",
                "give arkanemagicka:soul 3", "tp 1 64 3", "use 0 64 0", "use 1 64 0", "use 2 64 0", "entities", "inventory", "blocks 0 64 0 2 64 0");
        has(out, "#1 arkanemagicka:clay_golem at 0.50 64.00 0.50 health 20.00/20.00", "#2 arkanemagicka:ancient_golem at 1.50 64.00 0.50",
                "slot 0: 1 arkanemagicka:soul", "1 blocks\n2 64 0 minecraft:dirt");
        assertFalse(out.contains("#3 "), out);
    }

    @Test
    void firstUseTamesAWandCommandsAndAHandOpensTheInventory() {
        String out = run(floor(0, 2, 0, 0), GOLEM[0], GOLEM[1], "give arkanemagicka:fire_iron_wand", "give minecraft:iron_sword", GOLEM[2], GOLEM[3], GOLEM[4],
                GOLEM[5], "data entity #1", "interact #1", "menu", "click 47", "click 2", "click 0", "close", "hold 1", "interact #1", "interact #1", "interact #1", "data entity #1");
        has(out, "sitting:1b,wandering:0b,following:0b,tamed:1b", "menu arkanemagicka:golem_gui \"\", 54 slots",
                "slot 2: empty, carried: 1 minecraft:iron_sword", "slot 0: 1 minecraft:iron_sword, carried: empty",
                "[chat] Golem Is Wandering", "[chat] Golem Is Following", "[chat] Golem Is Sitting", "golempos:{X:1,Y:64,Z:0}", "Owner:[I;");
    }

    @Test
    void coresBindChestFurnaceAndController() {
        String out = run(floor(0, 3, 0, 0), "setblock 0 64 0 minecraft:chest", "setblock 1 64 0 minecraft:furnace", "setblock 2 64 0 arkanemagicka:golem_controller_block",
                "setblock 3 64 0 minecraft:stone", "give arkanemagicka:carrier_core", "tp 1 64 3", "sneak on", "use 0 64 0", "use 1 64 0 east", "use 2 64 0",
                "use 3 64 0", "data hand");
        has(out, "{chestx:0,chesty:64,chestz:0,tilex:1,tiley:64,tilez:0,blockface:\"east\",controllerx:2,controllery:64,controllerz:0}", "use: PASS");
    }

    /** Lumberjack: the golem fells the column, replants, and with a full store unloads into the bound chest. */
    @Test
    void lumberjackFellsReplantsAndUnloads() {
        String[] c = {"setblock 3 63 3 minecraft:dirt", "setblock 3 64 3 minecraft:oak_log", "setblock 3 65 3 minecraft:oak_log", "setblock 3 66 3 minecraft:oak_log",
                "setblock 0 64 0 minecraft:chest", "setblock 2 64 0 arkanemagicka:golem_controller_block", "give arkanemagicka:lumberjack_core",
                "give minecraft:iron_axe", "give minecraft:oak_sapling 2", "give arkanemagicka:soul", "give minecraft:dirt 832", "tp 1 64 3", "sneak on",
                "use 0 64 0", "use 2 64 0", "sneak off", "setblock 1 64 0 minecraft:clay", "hold 3", "use 1 64 0", "interact #1", "interact #1",
                "click 45", "click 1", "click 46", "click 0", "click 47", "click 3"};
        StringBuilder cmd = new StringBuilder(String.join("\n", c));
        for (int s : new int[]{49, 50, 51, 52, 53, 18, 19, 20, 21, 22, 23, 24, 25}) cmd.append("\nclick ").append(s).append(" shift");
        String out = run(floor(-6, 8, -6, 8), cmd + "\nclose\ntick 300\nblocks 3 64 3 3 67 3\ndata block 0 64 0");
        has(out, "1 blocks\n3 64 3 minecraft:oak_sapling[stage=0]", "{Slot:0b,id:\"minecraft:oak_sapling\",Count:1b}", "{Slot:13b,id:\"minecraft:dirt\",Count:64b}",
                "id:\"minecraft:oak_log\"");

        // Its chest replaced by stone, the full golem waits there.
        has(run(floor(-6, 8, -6, 8), cmd + "\nclose\nsetblock 0 64 0 minecraft:stone\ntick 300"), "ticked 300");
    }

    /** Harvester: a grown crop is cut and replanted from the template; a young one is left. Carrier: template items go from chest to furnace. */
    @Test
    void harvesterCutsGrownCropsAndCarrierMovesTemplateItems() {
        String[] harvest = {"setblock 3 63 3 minecraft:farmland", "setblock 4 63 3 minecraft:farmland", "setblock 3 64 3 minecraft:wheat[age=7]",
                "setblock 4 64 3 minecraft:wheat[age=3]", "setblock 0 64 0 minecraft:chest", "setblock 2 64 0 arkanemagicka:golem_controller_block",
                "give arkanemagicka:harvest_core", "give minecraft:iron_hoe", "give minecraft:wheat 3", GOLEM[2], "sneak on", "use 0 64 0", "use 2 64 0",
                "sneak off", GOLEM[0], GOLEM[1], "hold 3", GOLEM[4], GOLEM[5], GOLEM[6], "click 45", "click 1", "click 46", "click 0", "click 47", "click 2", "click 3"};
        String out = run(floor(-3, 6, -3, 6), String.join("\n", harvest), "close", "tick 100", "blocks 3 64 3 4 64 3", "data entity #1");
        has(out, "3 64 3 minecraft:wheat[age=0]", "4 64 3 minecraft:wheat[age=3]", "{Slot:2b,id:\"minecraft:wheat\",Count:1b},{Slot:3b,id:\"minecraft:wheat\",Count:2b}");

        // Its store full and its chest replaced by stone, the harvester waits there.
        StringBuilder full = new StringBuilder("give minecraft:dirt 896");
        for (int s : new int[]{45, 46, 47, 48, 49, 50, 51, 52, 53, 18, 19, 20, 21, 22}) full.append("\nclick ").append(s).append(" shift");
        has(run(floor(-3, 6, -3, 6), String.join("\n", harvest), full + "\nclose\nsetblock 0 64 0 minecraft:stone\ntick 100"), "ticked 100");

        // The carrier works below height zero too, where its core's bindings still count.
        String[] carry = {"tp 0.5 -1 0.5", "setblock 0 -1 0 minecraft:chest", "setblock 4 -1 0 minecraft:furnace", "give arkanemagicka:carrier_core", "give minecraft:coal 20",
                "give minecraft:iron_ingot 5", "use 0 -1 0", "click 56", "click 4", "click 55", "click 5", "close", "give minecraft:iron_ingot", "sneak on",
                "use 0 -1 0", "use 4 -1 0", "sneak off", "setblock 2 -1 2 minecraft:clay", "give arkanemagicka:soul", "hold 2", "use 2 -1 2", "interact #1",
                "interact #1", "click 45", "click 1", "click 46", "click 2", "close"};
        String low = floor(-3, 6, -3, 6).replace(" 63 ", " -2 ");
        out = run(low, String.join("\n", carry), "tick 100", "data block 0 -1 0", "data block 4 -1 0");
        has(out, "{Items:[{Slot:5b,id:\"minecraft:coal\",Count:20b}],id:\"minecraft:chest\"", "{Items:[{Slot:0b,id:\"minecraft:iron_ingot\",Count:5b}],id:\"minecraft:furnace\"");
        // Its chest replaced by stone, the carrier waits there.
        has(run(low, String.join("\n", carry), "setblock 0 -1 0 minecraft:stone", "tick 100"), "ticked 100");
    }

    /** Guard and heal: following, it teleports to a far owner, fights what the owner hits and what hits the owner; hurt to half, it eats and heals. */
    @Test
    void guardFollowsFightsAndHeals() {
        // Who wins a fight is partly chance: the scene is tried again until the golem has won both.
        String out;
        int tries = 0;
        do
            out = run(floor(-4, 24, -8, 12), "give arkanemagicka:combat_core", "give minecraft:iron_sword", "give minecraft:clay 2", "give arkanemagicka:fire_iron_wand",
                    GOLEM[0], GOLEM[1], GOLEM[2], "hold 4", GOLEM[4], GOLEM[5], GOLEM[6], "click 45", "click 1", "click 46", "click 0", "click 47", "click 3", "close",
                    "hold 3", "interact #1", "interact #1", "tp 20 64 3", "tick 20", "entities", "summon arkanemagicka:amber_beetle 18 64 6", "hold 0", "attack #2", "tick 200",
                    "entities", "summon arkanemagicka:amber_golem 16 64 -2", "tick 400", "entities");
        while (++tries < 10 && (out.substring(out.lastIndexOf("> tick 200")).contains("amber_beetle") || out.substring(out.lastIndexOf("> entities")).contains("amber_golem")));
        assertTrue(java.util.regex.Pattern.compile("> tick 20\nticked 20\n> entities\n2 entities\n.*\n#1 arkanemagicka:clay_golem at (1\\d|2\\d)\\.").matcher(out).find(), out);
        assertFalse(out.substring(out.lastIndexOf("> tick 200")).contains("amber_beetle"), out);
        assertFalse(out.substring(out.lastIndexOf("> entities")).contains("amber_golem"), out);

        out = run(floor(-3, 3, -3, 3), GOLEM[0], GOLEM[1], "give minecraft:clay 2", "give minecraft:iron_sword", GOLEM[2], GOLEM[3], GOLEM[4], GOLEM[5], GOLEM[6],
                "click 46", "click 3", "close", "hold 2", "attack #1", "tick 11", "attack #1", "tick 40", "data entity #1");
        has(out, "health 14.00 -> 8.00", "Health:20.0f", "{Slot:3b,id:\"minecraft:clay\",Count:1b}");
    }
}
