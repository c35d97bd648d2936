package pelvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelvitix.Console.after;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** Generation, growth, essence fluids, structures and the mage villager. */
class WorldTest {
    private static final String[] FLUIDS = {"purified_water", "ender_essence", "fire_essence", "earth_essence", "air_essence", "light_essence", "dark_essence"};

    /** Dark stone with dark essence ore, the five essence ores, amber in forests, ancient trees, dark geodes, ender tulips in the End. */
    @Test
    void generationPlacesTheModsFeaturesInTheirBiomes() {
        String out = Main.run("generate 4 5 forest\ngenerate 11 5 forest\ngenerate 34 5 forest\ngenerate 2 0 the_end");
        String ores = after(out, "generate 4 5 forest", 0);
        for (String block : new String[]{"dark_stone", "dark_essence_ore", "fire_essence_ore", "water_essence_ore", "earth_essence_ore", "air_essence_ore", "light_essence_ore", "amber_block"})
            assertTrue(ores.contains("arkanemagicka:" + block + "="), block + ": " + ores);
        String tree = after(out, "generate 11 5 forest", 0);
        assertTrue(tree.contains("feature vegetal_decoration minecraft:ancient_tree: 1"), tree);
        assertTrue(tree.contains("arkanemagicka:ancient_log=") && tree.contains("arkanemagicka:ancient_leaves="), tree);
        String geode = after(out, "generate 34 5 forest", 0);
        assertTrue(geode.contains("feature underground_decoration minecraft:dark_geode: 1"), geode);
        assertTrue(geode.contains("arkanemagicka:budding_dark_amethyst_block=") && geode.contains("arkanemagicka:dark_amethyst_block=") && geode.contains("minecraft:calcite="), geode);
        assertTrue(after(out, "generate 2 0 the_end", 0).contains("changed in chunk {arkanemagicka:ender_tulip="), out);
    }

    /** OreGeneration's categories: amber only in forests, trees and geodes not in the End or the Nether, tulips only in the End; ores go everywhere but need stone. */
    @Test
    void eachBiomeCategoryGetsItsOwnFeatures() {
        String out = Main.run("generate 0 0 plains\ngenerate 2 0 the_end\ngenerate 3 0 nether_wastes");
        String plains = after(out, "generate 0 0 plains", 0);
        assertFalse(plains.contains("minecraft:amber") || plains.contains("ender_tulip"), plains);
        assertTrue(plains.contains("minecraft:dark_geode") && plains.contains("minecraft:ancient_tree"), plains);
        for (String cmd : new String[]{"generate 2 0 the_end", "generate 3 0 nether_wastes"}) {
            String s = after(out, cmd, 0);
            assertFalse(s.contains("minecraft:dark_geode") || s.contains("minecraft:ancient_tree") || s.contains("minecraft:amber"), s);
            assertTrue(s.contains("feature underground_ores minecraft:ore arkanemagicka:dark_essence_ore: 0"), s);
        }
        assertFalse(after(out, "generate 3 0 nether_wastes", 0).contains("ender_tulip"), out);
        assertTrue(after(out, "generate 3 0 nether_wastes", 0).contains("changed in chunk {}"), out);
    }

    /** The ancient sapling grows into the ancient tree, the budding block grows buds to clusters, the tulip stands on end stone. */
    @Test
    void saplingsAndBuddingDarkAmethystGrow() {
        String out = Main.run("gamerule randomTickSpeed 4096\nsetblock 0 63 0 minecraft:grass_block\nsetblock 0 64 0 arkanemagicka:ancient_sapling\n"
                + "setblock 30 60 30 arkanemagicka:budding_dark_amethyst_block\ntick 400\n"
                + "blocks 0 63 0 0 66 0\nblocks 29 59 29 31 61 31\n"
                + "give arkanemagicka:ender_tulip\nsetblock 20 63 20 minecraft:end_stone\nplace 20 63 20 up");
        String tree = after(out, "blocks 0 63 0", 0);
        assertTrue(tree.contains("0 63 0 minecraft:dirt") && tree.contains("0 64 0 arkanemagicka:ancient_log[axis=y]") && tree.contains("0 66 0 arkanemagicka:ancient_log"), tree);
        assertTrue(after(out, "blocks 29 59 29", 0).contains("arkanemagicka:dark_amethyst_cluster[waterlogged=false"), out);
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
        String buds = after(out, "blocks 29 59 29", 0);
        assertTrue(buds.contains("30 61 30 arkanemagicka:dark_amethyst_cluster[waterlogged=true,facing=up]"), buds);
        assertTrue(buds.contains("30 59 30 arkanemagicka:dark_small_amethyst_bud[waterlogged=false,facing=north]"), buds);
        assertEquals(4, buds.split("minecraft:stone").length - 1, buds);
        assertTrue(after(out, "place 21 63 20", 0).contains("place: FAIL"), out);
        assertTrue(after(out, "break 20 63 20", 0).contains("dropped #1 1 arkanemagicka:ender_tulip"), out);
        assertTrue(after(out, "blocks 20 64 20", 0).contains("0 blocks"), out);
        assertTrue(after(out, "place 20 62 20", 0).contains("place: FAIL"), out);
    }

    /** Each essence bucket places its fluid's source block, and an empty bucket takes it back as that bucket. */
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
        String placed = after(out, "blocks 0 64 0", 0), full = out.substring(out.lastIndexOf("> inventory"));
        assertTrue(after(out, "inventory", 0).contains("slot 6: 1 minecraft:bucket"), out);
        for (int i = 0; i < FLUIDS.length; i++) {
            assertTrue(placed.contains(i * 3 + " 64 0 arkanemagicka:" + FLUIDS[i] + "[level=0]"), placed);
            assertTrue(full.contains("1 arkanemagicka:" + FLUIDS[i] + "_bucket"), full);
        }
        assertTrue(out.endsWith("0 blocks\n"), out);
    }

    /** The three structures start where their spacing puts them; the ruins list mages as spawns. */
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
        assertFalse(after(out, "generate 8 4", 0).contains("structure"), out);
        assertFalse(after(out, "generate -23 37", 0).contains("structure"), out);
        String fountain = after(out, "generate 3 8", 0);
        assertTrue(fountain.contains("structure arkanemagicka:essence_fountain") && !fountain.contains("mage_tower"), fountain);
        assertFalse(fountain.contains("spawns"), fountain);
    }

    /** The mage works at the wand station and sells a map to the nearest ruins for 13 emeralds (and a compass). */
    @Test
    void theMageSellsAMapToTheRuins() {
        String out = Main.run("trades arkanemagicka:mage\ngive minecraft:emerald 20\ngive minecraft:compass\ntrade arkanemagicka:mage 1 0\ninventory");
        assertTrue(out.contains("arkanemagicka:mage works at arkanemagicka:mage: arkanemagicka:wand_station\n"), out);
        assertTrue(out.contains("level 1 #0: 13 minecraft:emerald + 1 minecraft:compass -> 1 minecraft:filled_map"), out);
        assertTrue(out.contains("1 trades"), out);
        String inv = after(out, "inventory", 0);
        assertTrue(inv.contains("slot 0: 7 minecraft:emerald") && !inv.contains("compass"), inv);
        assertTrue(inv.contains("minecraft:filled_map {") && inv.contains("x:128.0d,z:64.0d") && inv.contains("display:{Name:\"filled_map.ancient_ruins\"}"), inv);
    }
}
