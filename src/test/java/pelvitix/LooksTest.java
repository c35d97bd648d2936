/*
 * Checks how blocks, entities, screens and particles look by running scripted console sessions and
 * matching the printed text. Each test passes commands to run, then uses after to pick the output
 * that follows one occurrence of a command, found by its text and a zero-based index. It then
 * checks that output with has, with substring counts, or with plain contains checks. Several tests
 * also fail if any output reports "(missing)" or "error".
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelvitix.Console.after;
import static pelvitix.Console.has;
import static pelvitix.Console.run;

import java.util.StringJoiner;
import org.junit.jupiter.api.Test;

/** Looks: renderers, screens, particles, the wands' spell property and the creative tabs. */
class LooksTest {
    /**
     * Counts lines, not occurrences: a line holding part twice counts once, which is what the ray
     * and particle thresholds below rely on.
     */
    private static long count(String out, String part) { return out.lines().filter(l -> l.contains(part)).count(); }

    @Test
    void looksRunOnTheStandIn() {
        // The player is #0 and the summoned fairy #1, so render #1 draws the fairy and, after the
        // hat is equipped, render #0 draws the player's armor; the two ticks before particles give
        // the essence pedestal time to emit its wisp.
        String out = run("setblock 0 64 0 arkanemagicka:pedestal", "give arkanemagicka:fire_iron_wand", "use 0 64 0", "render 0 64 0",
                "summon arkanemagicka:fairy 3 64 0", "render #1", "equip head water_magic_hat", "render #0",
                "setblock 0 64 3 arkanemagicka:rune_crafter", "use 0 64 3", "screen", "close",
                "setblock 0 64 -3 arkanemagicka:essence_pedestal", "give arkanemagicka:water_gem", "use 0 64 -3", "tick 2", "particles", "tabs");
        // The wand lies at the block centre (0.5, 0.5) just above the pedestal's top at 65; an
        // unloaded wand reports spell property 0 and keeps its base model.
        has(after(out, "render 0 64 0", 0), "renderer RenderTilePedestal", "item arkanemagicka:fire_iron_wand x1 GROUND at 0.5 65.1 0.5",
                "property arkanemagicka:spell 0", "model arkanemagicka:item/fire_iron_wand");
        has(after(out, "render #1", 0), "renderer RenderFairy", "geo arkanemagicka:geo/fairy.geo.json", "animation walkController idle loop", "bone root");
        has(after(out, "render #0", 0), "armor HEAD arkanemagicka:water_magic_hat renderer WaterMagicArmorItemRender", "bone armorHead");
        has(after(out, "screen", 0), "screen ContainerScreenRuneCrafter", "blit arkanemagicka:textures/gui/rune_crafter_gui.png at 152 31 size 176 207 from 0 0");
        // The long expected string requires the sprite, the particle atlas, the quad batch and the
        // first vertex to be printed on consecutive lines, so the particle is actually drawn and
        // not only listed.
        has(after(out, "particles", 0), "1 particles", "arkanemagicka:wisp_particle GenericParticle at 0.5 64.6 -2.8",
                "sprite arkanemagicka:particle/wisp texture arkanemagicka:textures/particle/wisp.png\ntexture minecraft:textures/atlas/particles.png\n"
                        + "begin QUADS particle\nparticle arkanemagicka:wisp_particle\nsprite arkanemagicka:particle/wisp texture arkanemagicka:textures/particle/wisp.png\n"
                        + "vertex 0.3 64.4 -2.8");
        has(after(out, "tabs", 0), "tab arkanemagicka.tab \"itemGroup.arkanemagicka.tab\" icon 1 arkanemagicka:ender_dust",
                "tab arkanemagicka.essences \"itemGroup.arkanemagicka.essences\" icon 1 arkanemagicka:fire_gem",
                "tab arkanemagicka.accesories \"itemGroup.arkanemagicka.accesories\" icon 1 arkanemagicka:amber_necklace",
                "tab arkanemagicka.blocks \"itemGroup.arkanemagicka.blocks\" icon 1 arkanemagicka:dark_stone");
        // Guards every step above at once, since a missing renderer, model or texture would
        // otherwise pass silently when its line isn't asserted.
        assertFalse(out.contains("(missing)") || out.contains("error"), out);
    }

    @Test
    void voidControllerDrawsRaysOnlyWhileItHoldsARitual() {
        // One newline-joined argument carries all 169 setblocks (x and z from -6 to 6) that lay
        // the dark stone floor at y 61.
        StringJoiner cmds = new StringJoiner("\n");
        for (int x = -6; x <= 6; x++) for (int z = -6; z <= 6; z++) cmds.add("setblock " + x + " 61 " + z + " arkanemagicka:dark_stone");
        // The pedestal sits under the controller; it is used with the water wand in slot 0, then
        // slot 1's fire wand is held for using the controller, and it is rendered before and after
        // 80 ticks.
        String out = run(cmds.toString(), "setblock 0 62 0 arkanemagicka:pedestal", "setblock 0 64 0 arkanemagicka:void_controller",
                "give arkanemagicka:water_iron_wand", "give arkanemagicka:fire_iron_wand", "tp 0.5 63 2.5", "use 0 62 0", "hold 1",
                "use 0 64 0", "render 0 64 0", "tick 80", "render 0 64 0");
        // The first render's picked output must be exactly two lines long, so no ray buffer is
        // printed yet.
        assertEquals(1, after(out, "render 0 64 0", 0).lines().count() - 1);
        String rays = after(out, "render 0 64 0", 1);
        // The rays start from one point at full alpha and, per the next check, fade to alpha 0
        // over more than 20 vertices.
        has(rays, "buffer lightning", "vertex 0.5 63.5 0.5 color 0.192 0.698 0.945 1");
        assertTrue(count(rays, "color 0.192 0.698 0.945 0") > 20, rays);
    }

    @Test
    void bricksTrapPlaysItsAttackOnlyWhileSteppedOn() {
        // The trap is rendered idle, again one tick after the player stands on its top at y 65,
        // and again 20 ticks after the player has moved 3 blocks off; the 4 lost health points
        // show the step did hurt.
        String out = run("setblock 0 64 0 arkanemagicka:dark_stone_bricks_trap", "render 0 64 0", "tp 0.5 65 0.5", "tick", "render 0 64 0",
                "tp 3.5 64 3.5", "tick 20", "render 0 64 0", "player");
        has(after(out, "render", 0), "animation animController stopped");
        has(after(out, "render", 1), "animation animController attack", "bone root");
        has(after(out, "render", 2), "animation animController stopped");
        has(after(out, "player", 0), "health 16.00/20.00");
    }

    @Test
    void screensDrawTheirSlotsProgressAndText() {
        // Clicking slot 29 then 0, and slot 30 then 1, moves the coal and fire gems into the
        // fusion block's input slots; for the golem, two interacts open its inventory, and
        // clicking 46 then 1 puts the harvest core in its slot 1.
        String out = run("setblock 0 64 2 arkanemagicka:fusion_block", "give minecraft:coal 2", "give arkanemagicka:fire_gem 2", "use 0 64 2",
                "screen", "click 29", "click 0", "click 30", "click 1", "tick 30", "screen", "close",
                "setblock 3 64 0 arkanemagicka:wand_station", "give arkanemagicka:dark_iron_wand", "use 3 64 0", "screen", "close", "hold 5",
                "give arkanemagicka:harvest_core", "summon arkanemagicka:clay_golem 2 64 0",
                "interact #1", "interact #1", "screen", "click 46", "click 1", "screen");
        // Before any cooking, the progress arrow and flame are blitted with a zero width or
        // height, which shows progress is scaled from the live counts.
        has(after(out, "screen", 0), "screen ContainerScreenFusion \"container.fusion_name\" 480x270\nbackground",
                "size 0 17 from 176 14", "size 14 0 from 176 14", "size 16 0 from 176 83", "slot 29 minecraft:coal x2 at 160 194");
        // 30 of 100 cook ticks: 7 of the arrow's 24; 1571 of 1600 burn ticks: 13 of the flame's 14.
        has(after(out, "screen", 1), "at 231 86 size 7 17 from 176 14", "at 208 89 size 14 13 from 176 1", "slot 0 minecraft:coal x1 at 208 105",
                "slot 1 arkanemagicka:fire_gem x2 at 208 69");
        has(after(out, "screen", 2), "screen ContainerScreenWand \"item.wand\"", "wand1_gui.png at 152 31 size 176 207",
                "slot 1 arkanemagicka:dark_iron_wand x1 at 160 214");
        // The golem's screen is captured once without a core and once with one, to show that the
        // overlay at texture 36 220 is drawn only when slot 1 holds a core.
        String golem = after(out, "screen", 3), cored = after(out, "screen", 4);
        has(golem, "screen GolemInventoryScreen", "entity arkanemagicka:clay_golem at 203 112 scale 40", "text \"container.inventory\" at 160 124 color #404040");
        assertFalse(golem.contains("from 36 220"), golem);
        has(cored, "blit arkanemagicka:textures/gui/golem_gui.png at 159 105 size 18 18 from 36 220", "slot 1 arkanemagicka:harvest_core x1 at 160 88");
        assertFalse(out.contains("(missing)") || out.contains("error"), out);
    }

    @Test
    void modParticlesReachTheirFactories() {
        // The souls stand 2 blocks either side of the origin; the brewer is used three times,
        // holding the bottle, the gem in slot 1 and the phial in slot 2, then listed before and
        // after a render.
        String out = run("setblock 2 64 0 arkanemagicka:black_soul", "setblock -2 64 0 arkanemagicka:cyan_soul", "tick 100", "particles",
                "setblock 0 64 3 arkanemagicka:arkane_brewer", "give minecraft:glass_bottle", "give arkanemagicka:fire_gem",
                "give arkanemagicka:fire_glass_phial", "use 0 64 3", "hold 1", "use 0 64 3", "hold 2", "use 0 64 3", "tick", "particles", "render 0 64 3", "particles");
        String souls = after(out, "particles", 0);
        // Matching "at 2." and "at -1." keeps only particles whose x falls beside their own soul
        // block, so each block's emissions are counted apart from the other's.
        assertTrue(count(souls, "arkanemagicka:black_soul_particle BlackSoulParticle at 2.") > 5, souls);
        assertTrue(count(souls, "arkanemagicka:soul_particle SoulParticle at -1.") > 5, souls);
        has(souls, "lifetime 50 color 0.075 0.424 0.486 0.5 sprite arkanemagicka:particle/soul texture arkanemagicka:textures/particle/soul.png",
                "sprite arkanemagicka:particle/black_soul texture arkanemagicka:textures/particle/black_soul.png",
                "particle arkanemagicka:black_soul_particle\nsprite arkanemagicka:particle/black_soul texture arkanemagicka:textures/particle/black_soul.png\nvertex",
                "particle arkanemagicka:soul_particle\nsprite arkanemagicka:particle/soul texture arkanemagicka:textures/particle/soul.png\nvertex");
        // The brewer's wisps come from its renderer while it brews.
        has(after(out, "particles", 1), "0 particles");
        has(after(out, "particles", 2), "arkanemagicka:wisp_particle GenericParticle at",
                "lifetime 40 color 0.075 0.635 0.973 1 sprite arkanemagicka:particle/wisp texture arkanemagicka:textures/particle/wisp.png",
                "particle arkanemagicka:wisp_particle\nsprite arkanemagicka:particle/wisp");
        // Fails if any spawned particle type had no factory to build it.
        assertFalse(out.contains("(no factory)"), out);
    }

    @Test
    void wandSpellPropertyIsTheClampedSpellKind() {
        // The wand is rendered on the pedestal unloaded; between renders it passes through the
        // station, where clicks 2 and 0 load the dig touch scroll, and is then rendered on the
        // pedestal again.
        String out = run("setblock 0 64 0 arkanemagicka:pedestal", "setblock 3 64 0 arkanemagicka:wand_station", "give arkanemagicka:ender_air_iron_wand",
                "give arkanemagicka:dig_touch_scroll", "use 0 64 0", "render 0 64 0", "hold 3", "sneak on", "use 0 64 0", "sneak off", "hold 0",
                "use 3 64 0", "click 2", "click 0", "close",
                "tick", "use 0 64 0", "render 0 64 0");
        has(after(out, "render 0 64 0", 0), "property arkanemagicka:spell 0\nmodel arkanemagicka:item/ender_air_iron_wand");
        // A touch spell's kind is 2: the property function is a clamped one, so the overrides see 1.
        has(after(out, "render 0 64 0", 1), "property arkanemagicka:spell 1 (unclamped 2)\nmodel arkanemagicka:item/ender_air_iron_wand_projectile");
    }
}
