package pelvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** Jobs 32-36: generation, growth, essence fluids, structures and the mage villager. */
class WorldTest {
    /** What the console printed for the first command line starting with cmd, up to the next command. */
    private static String section(String out, String cmd) {
        int from = out.indexOf("> " + cmd);
        assertTrue(from >= 0, cmd + " not run: " + out);
        int to = out.indexOf("\n> ", from + 2);
        return out.substring(from, to < 0 ? out.length() : to);
    }

    private static final String[] FLUIDS = {"purified_water", "ender_essence", "fire_essence", "earth_essence", "air_essence", "light_essence", "dark_essence"};

    /** Job 32: dark stone with dark essence ore, the five essence ores, amber in forests, ancient trees, dark geodes, ender tulips in the End. */
    @Test
    void generationPlacesTheModsFeaturesInTheirBiomes() {
        String out = Main.run("generate 4 5 forest\ngenerate 11 5 forest\ngenerate 34 5 forest\ngenerate 2 0 the_end");
        String ores = section(out, "generate 4 5 forest");
        for (String block : new String[]{"dark_stone", "dark_essence_ore", "fire_essence_ore", "water_essence_ore", "earth_essence_ore", "air_essence_ore", "light_essence_ore", "amber_block"})
            assertTrue(ores.contains("arkanemagicka:" + block + "="), block + ": " + ores);
        String tree = section(out, "generate 11 5 forest");
        assertTrue(tree.contains("feature vegetal_decoration minecraft:ancient_tree: 1"), tree);
        assertTrue(tree.contains("arkanemagicka:ancient_log=") && tree.contains("arkanemagicka:ancient_leaves="), tree);
        String geode = section(out, "generate 34 5 forest");
        assertTrue(geode.contains("feature underground_decoration minecraft:dark_geode: 1"), geode);
        assertTrue(geode.contains("arkanemagicka:budding_dark_amethyst_block=") && geode.contains("arkanemagicka:dark_amethyst_block=") && geode.contains("minecraft:calcite="), geode);
        assertTrue(section(out, "generate 2 0 the_end").contains("changed in chunk {arkanemagicka:ender_tulip="), out);
    }

    /** OreGeneration's categories: amber only in forests, trees and geodes not in the End or the Nether, tulips only in the End; ores go everywhere but need stone. */
    @Test
    void eachBiomeCategoryGetsItsOwnFeatures() {
        String out = Main.run("generate 0 0 plains\ngenerate 2 0 the_end\ngenerate 3 0 nether_wastes");
        String plains = section(out, "generate 0 0 plains");
        assertFalse(plains.contains("minecraft:amber") || plains.contains("ender_tulip"), plains);
        assertTrue(plains.contains("minecraft:dark_geode") && plains.contains("minecraft:ancient_tree"), plains);
        for (String cmd : new String[]{"generate 2 0 the_end", "generate 3 0 nether_wastes"}) {
            String s = section(out, cmd);
            assertFalse(s.contains("minecraft:dark_geode") || s.contains("minecraft:ancient_tree") || s.contains("minecraft:amber"), s);
            assertTrue(s.contains("feature underground_ores minecraft:ore arkanemagicka:dark_essence_ore: 0"), s);
        }
        assertFalse(section(out, "generate 3 0 nether_wastes").contains("ender_tulip"), out);
        assertTrue(section(out, "generate 3 0 nether_wastes").contains("changed in chunk {}"), out);
    }

    /** Job 33: the ancient sapling grows into the ancient tree, the budding block grows buds to clusters, the tulip stands on end stone. */
    @Test
    void saplingsAndBuddingDarkAmethystGrow() {
        String out = Main.run("gamerule randomTickSpeed 4096\nsetblock 0 63 0 minecraft:grass_block\nsetblock 0 64 0 arkanemagicka:ancient_sapling\n"
                + "setblock 30 60 30 arkanemagicka:budding_dark_amethyst_block\ntick 400\n"
                + "blocks 0 63 0 0 66 0\nblocks 29 59 29 31 61 31\n"
                + "give arkanemagicka:ender_tulip\nsetblock 20 63 20 minecraft:end_stone\nplace 20 63 20 up");
        String tree = section(out, "blocks 0 63 0");
        assertTrue(tree.contains("0 63 0 minecraft:dirt") && tree.contains("0 64 0 arkanemagicka:ancient_log[axis=y]") && tree.contains("0 66 0 arkanemagicka:ancient_log"), tree);
        assertTrue(section(out, "blocks 29 59 29").contains("arkanemagicka:dark_amethyst_cluster[waterlogged=false"), out);
        assertTrue(out.contains("place: CONSUME arkanemagicka:ender_tulip at 20 64 20"), out);
    }

    /** Growth's rules: no tree without room, buds only on open or water faces and only advanced when facing away, tulips only on end stone. */
    @Test
    void growthNeedsRoomAndTheRightGround() {
        String out = Main.run("gamerule randomTickSpeed 4096\nsetblock 0 63 0 minecraft:grass_block\nsetblock 0 64 0 arkanemagicka:ancient_sapling\nsetblock 0 66 0 minecraft:stone\n"
                + "setblock 30 60 30 arkanemagicka:budding_dark_amethyst_block\nsetblock 31 60 30 minecraft:stone\nsetblock 29 60 30 minecraft:stone\n"
                + "setblock 30 60 31 minecraft:stone\nsetblock 30 60 29 minecraft:stone\nsetblock 30 61 30 minecraft:water\n"
                + "setblock 30 59 30 arkanemagicka:dark_small_amethyst_bud[facing=north]\ntick 400\n"
                + "blocks 0 64 0 0 64 0\nblocks 29 59 29 31 61 31\n"
                + "give arkanemagicka:ender_tulip 2\ngive arkanemagicka:ancient_sapling\nsetblock 20 63 20 minecraft:end_stone\nsetblock 21 63 20 minecraft:grass_block\n"
                + "place 21 63 20 up\nplace 20 63 20 up\nbreak 20 63 20\nblocks 20 64 20 21 64 20\nhold 1\nplace 20 62 20 up");
        assertTrue(out.contains("0 64 0 arkanemagicka:ancient_sapling[stage=1]"), out);
        String buds = section(out, "blocks 29 59 29");
        assertTrue(buds.contains("30 61 30 arkanemagicka:dark_amethyst_cluster[waterlogged=true,facing=up]"), buds);
        assertTrue(buds.contains("30 59 30 arkanemagicka:dark_small_amethyst_bud[waterlogged=false,facing=north]"), buds);
        assertEquals(4, buds.split("minecraft:stone").length - 1, buds);
        assertTrue(section(out, "place 21 63 20").contains("place: FAIL"), out);
        assertTrue(section(out, "break 20 63 20").contains("dropped #1 1 arkanemagicka:ender_tulip"), out);
        assertTrue(section(out, "blocks 20 64 20").contains("0 blocks"), out);
        assertTrue(section(out, "place 20 62 20").contains("place: FAIL"), out);
    }

    /** Job 34: each essence bucket places its fluid's source block, and an empty bucket takes it back as that bucket. */
    @Test
    void bucketsPlaceAndTakeEachEssenceFluid() {
        StringBuilder cmds = new StringBuilder();
        for (int i = 0; i < FLUIDS.length; i++)
            cmds.append("setblock ").append(i * 3).append(" 63 0 minecraft:stone\ngive arkanemagicka:").append(FLUIDS[i]).append("_bucket\nhold ").append(i)
                    .append("\ntp ").append(i * 3).append(".5 64 0.5 0 90\nuse ").append(i * 3).append(" 63 0 up\n");
        cmds.append("blocks 0 64 0 20 64 0\ninventory\ngive minecraft:bucket 7\nhold 6\n");
        for (int i = 0; i < FLUIDS.length; i++) cmds.append("tp ").append(i * 3).append(".5 64 0.5 0 90\nuse ").append(i * 3).append(" 64 0 up\n");
        cmds.append("inventory\nblocks 0 64 0 20 64 0");
        String out = Main.run(cmds.toString());
        String placed = section(out, "blocks 0 64 0"), full = out.substring(out.lastIndexOf("> inventory"));
        assertTrue(section(out, "inventory").contains("slot 6: 1 minecraft:bucket"), out);
        for (int i = 0; i < FLUIDS.length; i++) {
            assertTrue(placed.contains(i * 3 + " 64 0 arkanemagicka:" + FLUIDS[i] + "[level=0]"), placed);
            assertTrue(full.contains("1 arkanemagicka:" + FLUIDS[i] + "_bucket"), full);
        }
        assertTrue(out.endsWith("0 blocks\n"), out);
    }

    /** Buckets' rules: a flowing fluid isn't taken, and a full bucket pointed at nothing keeps its fluid. */
    @Test
    void bucketsTakeOnlySourcesAndPourOnlyOntoBlocks() {
        String out = Main.run("setblock 0 63 0 minecraft:stone\nsetblock 0 64 0 arkanemagicka:light_essence[level=3]\ngive minecraft:bucket\n"
                + "tp 0.5 65 0.5 0 90\nuse 0 64 0 up\ninventory\n"
                + "give arkanemagicka:fire_essence_bucket\nhold 1\ntp 0.5 65 0.5 0 -90\nuseitem\ninventory\nblocks -1 60 -1 1 75 1");
        assertTrue(section(out, "use 0 64 0").contains("use: PASS"), out);
        assertTrue(section(out, "inventory").contains("slot 0: 1 minecraft:bucket"), out);
        assertTrue(section(out, "useitem").contains("useitem: PASS"), out);
        assertTrue(out.substring(out.lastIndexOf("> inventory")).contains("slot 1: 1 arkanemagicka:fire_essence_bucket"), out);
        assertTrue(section(out, "blocks -1 60 -1").contains("2 blocks"), out);
    }

    /** Job 35: the three structures start where their spacing puts them; the ruins list mages as spawns. */
    @Test
    void structuresStartWhereTheirSpacingPutsThem() {
        String out = Main.run("generate 8 4 plains\ngenerate 3 8 forest\ngenerate -23 37 plains");
        assertTrue(out.contains("structure arkanemagicka:ancient_ruins in chunk 8 4: [arkanemagicka:ancient_ruins at 128 25 64]; spawns {MONSTER=[arkanemagicka:mage (weight 2, 1-2)]}"), out);
        assertTrue(out.contains("structure arkanemagicka:essence_fountain in chunk 3 8: [arkanemagicka:essence_fountain at 56 64 136]"), out);
        assertTrue(out.contains("structure arkanemagicka:mage_tower in chunk -23 37: [arkanemagicka:mage_tower at -360 64 600]"), out);
    }

    /** Structures' rules: the mod joins them to every overworld biome (a desert too) but not the Nether's or the End's; the tower stands only 4-5 chunks from a village (chunk 3 8 has none near). */
    @Test
    void structuresKeepToTheirPlaces() {
        String out = Main.run("generate 8 4 nether_wastes\ngenerate -23 37 the_end\ngenerate 3 8 desert");
        assertFalse(section(out, "generate 8 4").contains("structure"), out);
        assertFalse(section(out, "generate -23 37").contains("structure"), out);
        String fountain = section(out, "generate 3 8");
        assertTrue(fountain.contains("structure arkanemagicka:essence_fountain") && !fountain.contains("mage_tower"), fountain);
        assertFalse(fountain.contains("spawns"), fountain);
    }

    /** Job 36: the mage works at the wand station and sells a map to the nearest ruins for 13 emeralds (and a compass). */
    @Test
    void theMageSellsAMapToTheRuins() {
        String out = Main.run("trades arkanemagicka:mage\ngive minecraft:emerald 20\ngive minecraft:compass\ntrade arkanemagicka:mage 1 0\ninventory");
        assertTrue(out.contains("arkanemagicka:mage works at arkanemagicka:mage: arkanemagicka:wand_station\n"), out);
        assertTrue(out.contains("level 1 #0: 13 minecraft:emerald + 1 minecraft:compass -> 1 minecraft:filled_map"), out);
        assertTrue(out.contains("1 trades"), out);
        String inv = section(out, "inventory");
        assertTrue(inv.contains("slot 0: 7 minecraft:emerald") && !inv.contains("compass"), inv);
        assertTrue(inv.contains("minecraft:filled_map {") && inv.contains("x:128.0d,z:64.0d") && inv.contains("display:{Name:\"filled_map.ancient_ruins\"}"), inv);
    }

    /** The trade's error paths: too few emeralds takes nothing; only level 1 has the one trade. */
    @Test
    void theMageTradeNeedsItsPrice() {
        String out = Main.run("give minecraft:emerald 12\ngive minecraft:compass\ntrade arkanemagicka:mage 1 0\ninventory\ntrade arkanemagicka:mage 1 1\ntrade arkanemagicka:mage 2 0");
        assertTrue(out.contains("error: not enough minecraft:emerald for 13 minecraft:emerald"), out);
        assertTrue(section(out, "inventory").contains("slot 0: 12 minecraft:emerald"), out);
        assertTrue(out.contains("error: no trade 1 at level 1 (1 there)"), out);
        assertTrue(out.contains("error: no trade 0 at level 2 (0 there)"), out);
    }
}
