package pelvitix;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelvitix.Console.has;
import static pelvitix.Console.run;
import static pelvitix.GolemsTest.floor;

import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/** The mobs, the dark stone golem boss, the dungeon door and the traps. */
class MobsTest {
    static String repeat(int n, String... commands) { return (String.join("\n", commands) + "\n").repeat(n); }

    /** A hollow stone shell: floor, walls and roof. */
    static String shell(int x0, int x1, int y0, int y1, int z0, int z1) {
        StringBuilder s = new StringBuilder();
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++)
            if (x == x0 || x == x1 || y == y0 || y == y1 || z == z0 || z == z1) s.append("setblock ").append(x).append(' ').append(y).append(' ').append(z).append(" minecraft:stone\n");
        return s.toString();
    }

    @Test
    void mageCastsAmberGolemSwingsBeetleAndFairyAnimate() {
        // The golem's swings land by chance (a shot may knock it off, or hit it first): the scene is tried again until two have landed.
        Pattern hurt = Pattern.compile("#0 minecraft:player .* health ([0-9]|1[0-8])\\.");
        String out = "";
        for (int i = 0; i < 10 && !hurt.matcher(out).find(); i++)
            out = run(floor(-3, 10, -3, 10), "summon arkanemagicka:mage 8 64 8", "summon arkanemagicka:amber_golem 2 64 2", "tick 100", "entities", "data entity #1");
        assertTrue(Pattern.compile("#1 arkanemagicka:mage .* main 1 arkanemagicka:(fire|light|water)_iron_wand \\{Items:\\[\\{id:\"arkanemagicka:(fire|spark|frost)_shoot_scroll\"")
                .matcher(out).find(), out);
        assertTrue(hurt.matcher(out).find(), out);
        has(out, "hit\n", "{Name:\"minecraft:generic.follow_range\",Base:35.0d}");

        out = run(shell(-2, 2, 63, 66, -1, 4), "summon arkanemagicka:amber_beetle 1 64 3", "summon arkanemagicka:fairy -1 64 3", "data entity #2", repeat(100, "tick 20", "render #1", "render #2"));
        has(out, "animation walkController wings loop", "animation walkController hello loop", "{Name:\"minecraft:generic.flying_speed\",Base:0.4d}");

        // Walled in, the mage never sees the player: no cast.
        out = run(shell(-1, 1, 63, 66, 5, 7) + "summon arkanemagicka:mage 0 64 6\ntick 100\nplayer");
        has(out, "health 20.00/20.00");
    }

    @Test
    void bossWakesShootsIgnoresArrowsAndGuardsTheBlocks() {
        String out = run(floor(-3, 3, -3, 3), "summon arkanemagicka:dark_stone_golem 0 64 0", "tp 3 64 0", "tick 20", "render #1", "attack #1", "summon minecraft:arrow 3 72 0",
                "tick 20", "player", "tick 180", "render #1", "attack #1", "summon minecraft:arrow 0 72 0", "tick 40", "entities",
                "setblock 2 64 2 minecraft:stone", "setblock 2 64 -2 minecraft:infested_cobblestone", "break 2 64 2", "break 2 64 -2", "give minecraft:dirt 3",
                "place 2 64 2 up", "inventory", "give minecraft:iron_ingot 2", "hold 1", "offhand minecraft:dirt", "use -2 63 -2 up", "inventory");
        has(out, "animation animController sleep", "attack #1: health 300.00 -> 300.00", "health 18.00/20.00", "animation coreController coreidle",
                "attack #1: health 300.00 -> 299.00", "arkanemagicka:dark_stone_golem at 0.50 64.00 0.50 health 299.00/300.00", "break cancelled",
                "broke minecraft:infested_cobblestone at 2 64 -2", "place: CONSUME minecraft:infested_cobblestone at 2 65 2", "slot 0: 1 minecraft:dirt",
                // Placed from the off hand, the main hand's item is left alone.
                "placed minecraft:infested_cobblestone at -2 64 -2", "\nslot 1: 2 minecraft:iron_ingot");

        // Awake, it shoots dark stone at the player; by chance it may pull the player in and kill it first, so the scene is tried again.
        boolean shot = false;
        for (int i = 0; i < 10 && !shot; i++)
            shot = run("summon arkanemagicka:dark_stone_golem 0 64 0", "tp 20 64 0", repeat(400, "tick 5", "entities")).contains("arkanemagicka:darkstone_magic_projectile at");
        assertTrue(shot);

        // Hidden behind a wall the player doesn't wake it.
        out = run(floor(-3, 4, -3, 3), shell(2, 2, 64, 68, -3, 3) + "summon arkanemagicka:dark_stone_golem 0 64 0\ntp 4 64 0\ntick 200\nrender #1\nplayer");
        has(out, "animation animController sleep", "health 20.00/20.00");

        // Within 31 blocks it targets the player without reaching it, and in time calls two frost mages.
        out = run(floor(-7, 7, -7, 7), "summon arkanemagicka:dark_stone_golem 0 64 0", "tp 22 64 22", "tick 10000", "entities");
        has(out, "arkanemagicka:mage", "main 1 arkanemagicka:water_iron_wand {Items:[{id:\"arkanemagicka:frost_shoot_scroll\",Count:1b}]");
    }

    /** Its ground attack, one cycle in six, knocks back and hits (5) a player within 3 blocks: seen as a health the 7-point shots can't leave. */
    @Test
    void bossGroundAttackHitsPlayersNearIt() {
        boolean seen = false;
        for (int i = 0; i < 30 && !seen; i++)
            seen = Pattern.compile("\nhealth (15|8|1)\\.00/20").matcher(run("summon arkanemagicka:dark_stone_golem 0 64 0", "tp 2 64 0", "tick 420", "player")).find();
        assertTrue(seen);
    }

    /** While its ground attack charges, the boss (its copy on the client) pulls a player standing 10 blocks off toward itself. */
    @Test
    void bossPullsAPlayerTowardItWhileItsGroundAttackCharges() {
        Pattern nearer = Pattern.compile("> player\nat [0-9]\\.");
        boolean pulled = false;
        for (int i = 0; i < 10 && !pulled; i++)
            pulled = nearer.matcher(run("summon arkanemagicka:dark_stone_golem 0 64 0", "tp 3 64 0", "tick 100", "tp 10 64 0", repeat(80, "tick 5", "player"))).find();
        assertTrue(pulled);
    }

    @Test
    void dungeonDoorFramesOpensAndClears() {
        String out = run(floor(-3, 3, -3, 3), "give arkanemagicka:dark_stone_dungeon_door 2", "give arkanemagicka:fire_gem 2", "give minecraft:stone", "tp 0 64 3",
                "place 0 63 0 up", "blocks -2 64 -1 2 66 1", "break 1 65 0", "hold 2", "use 0 64 0", "tick 120", "blocks 0 64 0 0 64 0", "hold 1", "use 0 64 0",
                "use 0 64 0", "inventory", "tick 100", "blocks -2 64 -1 2 66 1", "tick", "blocks -2 63 -1 2 66 1", "hold 0", "place 2 63 -2 up", "break 2 64 -2",
                "blocks 1 63 -2 3 65 -2");
        has(out, "6 blocks\n-1 64 0 minecraft:barrier\n0 64 0 arkanemagicka:dark_stone_dungeon_door[facing=south]\n1 64 0 minecraft:barrier\n-1 65 0 minecraft:barrier\n0 65 0 minecraft:barrier\n1 65 0 minecraft:barrier",
                "error: minecraft:barrier can't be broken in survival", "1 blocks\n0 64 0 arkanemagicka:dark_stone_dungeon_door", "slot 1: 1 arkanemagicka:fire_gem",
                "> tick\nticked 1\n> blocks -2 63 -1 2 66 1\n12 blocks", "broke arkanemagicka:dark_stone_dungeon_door[facing=south] at 2 64 -2", "> blocks 1 63 -2 3 65 -2\n0 blocks");
    }

    @Test
    void trapsHurtThrowUpAndExplode() {
        String out = run("setblock 0 63 0 arkanemagicka:dark_stone_bricks_trap", "tp 0 64 0", "sneak on", "tick 20", "player", "sneak off", "tick", "player",
                "render 0 63 0");
        has(out, "health 20.00/20.00", "health 16.00/20.00", "animation animController attack");

        out = run(floor(-4, 4, -4, 4), "setblock 0 64 0 arkanemagicka:air_trap_block", "setblock 3 64 0 arkanemagicka:explosive_trap_block", "tp -3 64 -3",
                "give minecraft:iron_ingot", "drop 0 66 0", "tick 12", "entities", "summon arkanemagicka:amber_beetle 3 66 0", "tick 8", "entities", "blocks 0 64 0 3 64 0");
        assertTrue(Pattern.compile("#1 minecraft:item at 0.50 (6[89]|[7-9]\\d|1\\d\\d)\\.").matcher(out).find(), out);
        assertTrue(Pattern.compile("#0 minecraft:player .* health ([0-9]|1[0-9])\\.").matcher(out).find(), out);
        has(out, "arkanemagicka:amber_beetle at 3.50 ", "health 0.00/20.00 main empty", "0 blocks");
    }
}
