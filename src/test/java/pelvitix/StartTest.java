/*
 * Boots the server once with a scripted command list, then checks the mod's register counts and
 * checks that using the pedestal while holding three water gems stores one of them.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** The start loads the mod through its @Mod class and every register is filled. */
class StartTest {
    @Test
    void loadsTheModAndFillsItsRegisters() {
        String out = Main.run("give arkanemagicka:water_gem 3\nsetblock 0 64 0 arkanemagicka:pedestal\ntp 0.5 65 2.5\nuse 0 64 0\ndata block 0 64 0\ninventory");
        assertTrue(out.contains("loaded arkanemagicka: 80 block, 236 item, 14 fluid, 13 mob_effect, 12 entity_type, 15 block_entity_type, 8 particle_type, 4 menu, 3 recipe_serializer, 13 attribute, 1 point_of_interest_type, 1 villager_profession, 3 worldgen/feature, 3 worldgen/structure_feature"), out);
        // The pedestal's block data holds exactly one gem in Slot0, and hotbar slot 0 keeps the
        // other two, so the pedestal took 3 - 1 = 2 off no more than one.
        assertTrue(out.contains("Slot0:{id:\"arkanemagicka:water_gem\",Count:1b}"), out);
        assertTrue(out.contains("slot 0: 2 arkanemagicka:water_gem"), out);
    }
}
