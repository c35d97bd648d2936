/*
 * Each test scripts a setup of essence blocks and reads the results back through "data block",
 * "inventory" and "blocks" output, sliced per command with after. The fusion helper turns gems
 * plus fuel into tank fluid, which phials, buckets and oculus-linked jars then move around. The
 * altar and infusion helpers build a void controller ritual whose requirements are taken step by
 * step over ticks. The fusion helper's own "use" command counts when indexing uses.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelvitix.Console.after;
import static pelvitix.Console.has;
import static pelvitix.Console.run;

import org.junit.jupiter.api.Test;

/** Essence and altar: fusion block, phials and buckets, jars, pedestals, the void controller, the guide. */
class EssenceTest {
    /** A fusion block at 0 64 2, opened, with that fuel in slot 0 and that input in slot 1 (inventory slots 0 and 1). */
    private static String fusion(String fuel, String input) {
        // The open menu shows inventory slots 0 and 1 as slots 29 and 30, so each pair of clicks
        // picks up a stack and puts it down in the fuel (0) or input (1) slot. The menu is left
        // open.
        return String.join("\n", "setblock 0 64 2 arkanemagicka:fusion_block", "tp 0.5 64 0.5", "give " + fuel, "give " + input,
                "use 0 64 2", "click 29", "click 0", "click 30", "click 1");
    }

    @Test
    void fusionBlockBurnsFuelAndFillsItsTank() {
        // After 101 ticks, one of the three gems has become 50 mB and one of the two coal is
        // burning with 1600 ticks. At that rate ten gems make 500 mB in 1010 ticks, which later
        // tests rely on.
        String out = run(fusion("minecraft:coal 2", "arkanemagicka:fire_gem 3"), "tick 101", "data block 0 64 2");
        has(after(out, "data block", 0), "FluidName:\"arkanemagicka:fire_essence\",Amount:50,", "burnTimeInitial:[I;1600]",
                "fuelSlots:{Slot0:{id:\"minecraft:coal\",Count:1b}}", "inputSlots:{Slot0:{id:\"arkanemagicka:fire_gem\",Count:2b}}");
        // A used-up fuel leaves its container behind.
        out = run(fusion("minecraft:lava_bucket", "arkanemagicka:fire_gem"), "tick", "data block 0 64 2");
        has(after(out, "data block", 0), "fuelSlots:{Slot0:{id:\"minecraft:bucket\",Count:1b}}");
    }

    @Test
    void fusionBlockBurnsNothingWithoutFuelOrForAnotherFluid() {
        // An iron ingot is no fuel, so after 150 ticks nothing has burned, cooked or filled.
        String out = run(fusion("minecraft:iron_ingot 2", "arkanemagicka:fire_gem"), "tick 150", "data block 0 64 2");
        has(after(out, "data block", 0), "Amount:0,CookTimeElapsed:0", "burnTimeRemainings:[I;0]", "fuelSlots:{Slot0:{id:\"minecraft:iron_ingot\",Count:2b}}");
        // Shift-clicks: the fuel goes to slot 0, a recipe's input to slot 1; water essence can't join the fire essence.
        out = run("setblock 0 64 2 arkanemagicka:fusion_block", "tp 0.5 64 0.5", "give minecraft:charcoal 2", "give arkanemagicka:fire_gem",
                "give arkanemagicka:water_gem 2", "use 0 64 2", "click 29 shift", "click 30 shift", "tick 101", "data block 0 64 2",
                "click 31 shift", "tick 100", "data block 0 64 2");
        has(after(out, "data block", 0), "Amount:50,", "burnTimeRemainings:[I;1501]");
        // The water gems were shift-clicked in after fire essence filled the tank. 100 ticks later
        // the tank, the fuel's 1501 remaining ticks and both gems are unchanged, so no fuel is
        // burned for an input the tank can't take.
        has(after(out, "data block", 1), "FluidName:\"arkanemagicka:fire_essence\",Amount:50,", "burnTimeRemainings:[I;1501]",
                "inputSlots:{Slot0:{id:\"arkanemagicka:water_gem\",Count:2b}}");
    }

    @Test
    void phialsAndBucketsTradeWithTheJarAndTheFusionBlock() {
        // Trace: the bucket pours 1000 mB, a phial takes 500, the emptied bucket refuses the
        // remaining 500, the filled phial in slot 2 pours its 500 back, the bucket then takes all
        // 1000, and a phial on the empty jar gets nothing.
        String out = run("setblock 0 64 2 arkanemagicka:essence_jar", "tp 0.5 64 0.5", "give arkanemagicka:earth_essence_bucket",
                "give arkanemagicka:glass_phial 2", "use 0 64 2", "hold 1", "use 0 64 2", "data block 0 64 2", "hold 0", "use 0 64 2",
                "data block 0 64 2", "hold 2", "use 0 64 2", "hold 0", "use 0 64 2", "inventory", "data block 0 64 2", "hold 1", "use 0 64 2",
                "inventory");
        has(after(out, "data block", 0), "FluidName:\"arkanemagicka:earth_essence\",Amount:500,");
        has(after(out, "data block", 1), "Amount:500,"); // an empty bucket on 500 mB takes nothing
        has(after(out, "inventory", 0), "slot 0: 1 arkanemagicka:earth_essence_bucket", "slot 1: 2 arkanemagicka:glass_phial");
        has(after(out, "data block", 2), "FluidName:\"minecraft:empty\",Amount:0,");
        has(after(out, "inventory", 1), "slot 1: 2 arkanemagicka:glass_phial");
        // At the fusion block: ten gems make 500 mB; a phial takes it all; then neither a phial nor a bucket gets any.
        out = run(fusion("minecraft:coal 2", "arkanemagicka:fire_gem 10"), "close", "tick 1010", "give arkanemagicka:glass_phial 2",
                "give minecraft:bucket", "hold 0", "use 0 64 2", "data block 0 64 2", "use 0 64 2", "hold 1", "use 0 64 2", "inventory");
        has(after(out, "data block", 0), "Amount:0,");
        // Counting the helper's own use, index 3 is the bucket's use, and it returns PASS on the
        // drained tank.
        has(after(out, "use 0 64 2", 3), "use: PASS");
        has(after(out, "inventory", 0), "slot 0: 1 arkanemagicka:glass_phial", "slot 1: 1 minecraft:bucket", "slot 2: 1 arkanemagicka:fire_glass_phial");
    }

    @Test
    void boundFusionBlockFeedsTheJarUnderAnOculus() {
        // Sneak-using the fusion block twice leaves the wand unbound, a third use binds it to 0 64
        // 2, and use on the jar links the jar and clears the wand. Nothing moves until an oculus
        // sits on top of the fusion block.
        String out = run(fusion("minecraft:coal 2", "arkanemagicka:fire_gem 10"), "close", "setblock 3 64 2 arkanemagicka:essence_jar",
                "tick 1010", "give arkanemagicka:fire_iron_wand", "hold 0", "sneak on", "use 0 64 2", "use 0 64 2", "data hand", "use 0 64 2",
                "data hand", "use 3 64 2", "data hand", "sneak off", "tick 30", "data block 3 64 2",
                "setblock 0 65 2 arkanemagicka:arkane_oculus", "tick 30", "data block 3 64 2", "data block 0 64 2");
        has(after(out, "data hand", 0), "boundTileY:-1"); // the second sneak-use on the source lets go of it
        has(after(out, "data hand", 1), "boundTileX:0,boundTileY:64,boundTileZ:2");
        has(after(out, "data hand", 2), "boundTileY:-1");
        has(after(out, "data block", 0), "FluidName:\"minecraft:empty\",Amount:0,"); // no oculus, no transfer
        has(after(out, "data block", 1), "FluidName:\"arkanemagicka:fire_essence\",Amount:500,");
        has(after(out, "data block", 2), "Amount:0,", "rotationX:180.0f,rotationY:0.0f,linkedJar:[I;3,64,2]"); // saved, so it outlasts a reload
        // A pedestal isn't linked; a jar that takes another fluid while the transfer waits, or is broken, gets nothing and the tank keeps it.
        String bound = String.join("\n", fusion("minecraft:coal 2", "arkanemagicka:fire_gem 10"), "close", "setblock 3 64 2 arkanemagicka:essence_jar",
                "setblock 3 64 0 arkanemagicka:pedestal", "tick 1010", "give arkanemagicka:fire_iron_wand", "give arkanemagicka:purified_water_bucket", "hold 0",
                "sneak on", "use 0 64 2", "use 3 64 0", "use 0 64 2", "use 3 64 2", "sneak off");
        // Purified water fills the jar one tick after the oculus arrives, so the waiting fire
        // essence has nowhere to go.
        out = run(bound, "setblock 0 65 2 arkanemagicka:arkane_oculus", "tick", "hold 1", "use 3 64 2", "tick 20", "data block 0 64 2", "data block 3 64 2");
        assertFalse(out.contains("error:"), out);
        has(after(out, "data block", 0), "FluidName:\"arkanemagicka:fire_essence\",Amount:500,");
        has(after(out, "data block", 1), "FluidName:\"arkanemagicka:purified_water\",Amount:1000,");
        out = run(bound, "break 3 64 2", "setblock 0 65 2 arkanemagicka:arkane_oculus", "tick 30", "data block 0 64 2");
        has(after(out, "data block", 0), "FluidName:\"arkanemagicka:fire_essence\",Amount:500,");
    }

    @Test
    void brokenJarKeepsItsFluidAndGivesItBackWhenPlaced() {
        // The bucket fills the jar to 1000 mB before it is broken. The filled jar is then held
        // from slot 1 and placed against the top of the stone at 0 63 4, landing at 0 64 4.
        String out = run("setblock 0 64 2 arkanemagicka:essence_jar", "setblock 0 63 4 minecraft:stone", "tp 0.5 64 0.5",
                "give arkanemagicka:fire_essence_bucket", "use 0 64 2", "break 0 64 2", "tick 20", "hold 1", "place 0 63 4 up",
                "data block 0 64 4", "tick", "render 0 64 4");
        String broke = after(out, "break", 0);
        has(broke, "dropped #1 1 arkanemagicka:essence_jar {BlockEntityTag:{FluidName:\"arkanemagicka:fire_essence\",Amount:1000}}");
        assertTrue(broke.endsWith("dropped #2 1 arkanemagicka:essence_jar"), broke); // the block's own loot, beside the filled jar the mod adds
        has(out, "place: CONSUME arkanemagicka:essence_jar at 0 64 4");
        has(after(out, "data block", 0), "FluidName:\"arkanemagicka:fire_essence\",Amount:1000,");
        has(after(out, "render", 0), "buffer translucent");
        assertFalse(after(out, "render", 0).contains("sprite null"), out);
    }

    @Test
    void pedestalTakesOneItemAndGivesItBackOnSneakUse() {
        // Two uses with three gems leave exactly one gem on the pedestal. Sneaking with the empty
        // slot 1 in hand, the first use gives the gem back (block SUCCESS) and the next finds
        // nothing (PASS).
        String out = run("setblock 0 64 0 arkanemagicka:pedestal", "tp 0.5 64 2.5", "give arkanemagicka:fire_gem 3", "use 0 64 0",
                "use 0 64 0", "data block 0 64 0", "inventory", "hold 1", "sneak on", "use 0 64 0", "use 0 64 0", "inventory", "data block 0 64 0");
        has(after(out, "data block", 0), "Items:{Slot0:{id:\"arkanemagicka:fire_gem\",Count:1b}}");
        has(after(out, "inventory", 0), "slot 0: 2 arkanemagicka:fire_gem");
        has(after(out, "use 0 64 0", 2), "use: block SUCCESS");
        has(after(out, "use 0 64 0", 3), "use: PASS");
        has(after(out, "inventory", 1), "slot 0: 3 arkanemagicka:fire_gem");
        has(after(out, "data block", 1), "Items:{}");
    }

    @Test
    void essencePedestalTurnsWaterGemIntoPurifiedWater() {
        // After 201 ticks, a purified water source appears one block up and two blocks against
        // each water pedestal's facing: north-facing 0 64 0 gives 0 65 2, and east-facing 8 64 0
        // gives 6 65 0. The fire gem pedestal keeps its gem unused.
        String out = run("setblock 0 64 0 arkanemagicka:essence_pedestal[facing=north]", "setblock 8 64 0 arkanemagicka:essence_pedestal[facing=east]",
                "setblock 4 64 -4 arkanemagicka:essence_pedestal[facing=north]", "tp 4.5 64 3.5", "give arkanemagicka:water_gem 2",
                "give arkanemagicka:fire_gem", "use 0 64 0", "use 8 64 0", "hold 1", "use 4 64 -4", "tick 199", "blocks -2 65 -6 10 65 4",
                "tick 2", "blocks -2 65 -6 10 65 4", "data block 0 64 0", "data block 4 64 -4", "give arkanemagicka:water_gem", "hold 0", "use 0 64 0");
        has(after(out, "blocks", 0), "0 blocks");
        has(after(out, "blocks", 1), "2 blocks", "0 65 2 arkanemagicka:purified_water[level=0]", "6 65 0 arkanemagicka:purified_water[level=0]");
        has(after(out, "data block", 0), "Items:{},used:1b");
        has(after(out, "data block", 1), "Items:{Slot0:{id:\"arkanemagicka:fire_gem\",Count:1b}},used:0b");
        has(after(out, "use 0 64 0", 1), "use: PASS"); // a used pedestal takes nothing more
    }

    /** The 13x13 floor three below the controller (0 67 0), less the listed corner; the altar pedestal below it holding the sacrifice. */
    private static String altar(String sacrifice, boolean hole) {
        // With hole set, corner 6 64 6 is left out of the floor. The sacrifice goes from slot 0
        // onto the pedestal, and the wand in slot 1 is left in hand.
        StringBuilder s = new StringBuilder();
        for (int x = -6; x <= 6; x++)
            for (int z = -6; z <= 6; z++)
                if (!hole || x != 6 || z != 6) s.append("setblock ").append(x).append(" 64 ").append(z).append(" arkanemagicka:dark_stone\n");
        return s + String.join("\n", "setblock 0 65 0 arkanemagicka:pedestal", "setblock 0 67 0 arkanemagicka:void_controller",
                "tp 2.5 65 2.5", "give " + sacrifice, "give arkanemagicka:water_iron_wand", "use 0 65 0", "hold 1");
    }

    /** A water-tool infusion: two jars of purified water and two pedestals with water gems around the altar. */
    private static String infusion(String tool, String... then) {
        // The buckets don't stack, so they land in slots 0 (freed by the sacrifice) and 2, with
        // the gems in slot 3. Each is poured or placed, then the wand starts the controller.
        return run(altar(tool, false), "setblock 3 65 0 arkanemagicka:essence_jar", "setblock -3 65 0 arkanemagicka:essence_jar",
                "setblock 0 65 3 arkanemagicka:pedestal", "setblock 0 65 -3 arkanemagicka:pedestal", "give arkanemagicka:purified_water_bucket",
                "give arkanemagicka:purified_water_bucket", "give arkanemagicka:water_gem 2", "hold 0", "use 3 65 0", "hold 2", "use -3 65 0",
                "hold 3", "use 0 65 3", "use 0 65 -3", "hold 1", "use 0 67 0", String.join("\n", then));
    }

    @Test
    void voidControllerRitualTakesItsRequirementsStepByStep() {
        // Timeline: at 80 ticks the ritual is chosen at step 0; at 130 ticks step 1 has drained
        // one of the two jars, either one; at 330 ticks all four requirements are taken and the
        // axe has been converted.
        String out = infusion("minecraft:iron_axe", "tick 80", "data block 0 67 0", "tick 50", "data block 0 67 0", "data block 3 65 0", "data block -3 65 0", "tick 200", "data block 0 67 0", "data block 0 65 0", "data block 3 65 0",
                "data block -3 65 0", "data block 0 65 3", "data block 0 65 -3");
        has(after(out, "data block", 0), "burning:1b,ritual:\"arkanemagicka:water_axe_infusion\",step:0,");
        has(after(out, "data block", 1), "step:1,ritualDone:0b");
        // split with limit -1 keeps trailing empty strings, so the piece count minus one is
        // exactly the number of "Amount:0," across both jar dumps.
        assertEquals(1, (after(out, "data block", 2) + after(out, "data block", 3)).split("Amount:0,", -1).length - 1, out);
        has(after(out, "data block", 4), "burning:0b,step:4,ritualDone:1b");
        has(after(out, "data block", 5), "Items:{Slot0:{id:\"arkanemagicka:water_iron_axe\",Count:1b}}");
        for (int i = 6; i <= 7; i++) has(after(out, "data block", i), "Amount:0,");
        for (int i = 8; i <= 9; i++) has(after(out, "data block", i), "Items:{}");
    }

    @Test
    void voidControllerStartsNothingOnABrokenFloorOrForAnUnknownSacrifice() {
        // With the corner missing, the controller doesn't burn, and dark stone bricks in the gap
        // complete the floor. The ritual is still chosen at 80 ticks but stops at 130 with the axe
        // left in place.
        String out = run(altar("minecraft:iron_axe", true), "use 0 67 0", "data block 0 67 0", "setblock 6 64 6 arkanemagicka:dark_stone_bricks",
                "use 0 67 0", "data block 0 67 0", "tick 80", "data block 0 67 0", "tick 50", "data block 0 67 0", "data block 0 65 0");
        has(after(out, "data block", 0), "burning:0b");
        has(after(out, "data block", 1), "burning:1b");
        has(after(out, "data block", 2), "ritual:\"arkanemagicka:water_axe_infusion\"");
        has(after(out, "data block", 3), "burning:0b,step:0"); // no jar holds the first requirement: the ritual stops
        has(after(out, "data block", 4), "minecraft:iron_axe");
        out = run(altar("arkanemagicka:fire_gem", false), "use 0 67 0", "tick 80", "data block 0 67 0");
        has(after(out, "data block", 0), "burning:0b");
        assertFalse(after(out, "data block", 0).contains("ritual:"), out);
        // No pedestal under the controller: no sacrifice, no ritual.
        out = run(altar("minecraft:iron_axe", false), "setblock 0 65 0 minecraft:air", "use 0 67 0", "tick 80", "data block 0 67 0");
        assertFalse(out.contains("error:"), out);
        has(after(out, "data block", 0), "burning:0b");
    }

    @Test
    void waterToolInfusionsMakeTheWaterIronTools() {
        // 330 ticks covers the same 80, 50 and 200 tick stages as the axe ritual.
        for (String tool : new String[] {"sword", "pickaxe", "shovel", "hoe"}) {
            String out = infusion("minecraft:iron_" + tool, "tick 330", "data block 0 65 0");
            has(after(out, "data block", 0), "Items:{Slot0:{id:\"arkanemagicka:water_iron_" + tool + "\",Count:1b}}");
        }
    }

    @Test
    void guideBookDrawsTheFusionAndRitualComponents() {
        // Pages count from 0, so the three-page entry ends at page 2 and page 3 is reported
        // missing.
        String out = run("book arkane_guide fusion_and_rituals 1", "book arkane_guide fusion_and_rituals 2", "book arkane_guide fusion_and_rituals 3");
        has(after(out, "book", 0), "component pelvitix.patchouli.component.ItemListComponent", "item arkanemagicka:fire_gem x1 at 49 20",
                "item arkanemagicka:fire_essence_bucket x1 at 49 54");
        has(after(out, "book", 1), "component pelvitix.patchouli.component.VoidControllerComponent", "item arkanemagicka:pedestal x1 at 50 40",
                "item arkanemagicka:soul x1 at 75 64", "text \"1000\" at 25 110", "item arkanemagicka:arkane_oculus x1 at 50 123");
        has(after(out, "book", 2), "no page 3 in fusion_and_rituals (3 pages)");
    }
}
