package pelvitix;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;

/** The tests' way through the stand-in server's console. */
final class Console {
    private Console() {}

    static String run(String... lines) { return Main.run(String.join("\n", lines)); }

    static void has(String out, String... parts) {
        for (String p : parts) assertTrue(out.contains(p), () -> "missing [" + p + "] in\n" + out);
    }

    /** The text printed by the n-th (from 0) command that starts with that prefix. */
    static String after(String out, String command, int n) {
        int at = -1;
        for (int i = 0; i <= n; i++) assertTrue((at = out.indexOf("> " + command, at + 1)) >= 0, () -> "no [" + command + "] #" + n + " in\n" + out);
        int end = out.indexOf("\n> ", at + 1);
        return out.substring(at, end < 0 ? out.length() : end);
    }
}
