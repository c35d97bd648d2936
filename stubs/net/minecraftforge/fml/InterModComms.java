// Stand-in for Forge's InterModComms (host, not rebuilt): messages one mod leaves for another.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    public record IMCMessage(String senderModId, String modId, String method, Supplier<?> messageSupplier) {
    }

    private static final Map<String, List<IMCMessage>> MESSAGES = new LinkedHashMap<>();
    /** The mod whose code is sending (the loader sets it). */
    public static String sender;

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        MESSAGES.computeIfAbsent(modId, k -> new ArrayList<>()).add(new IMCMessage(sender, modId, method, thing));
        return true;
    }

    /** Every message left for modId, in the order sent. */
    public static Stream<IMCMessage> getMessages(String modId) {
        return MESSAGES.getOrDefault(modId, List.of()).stream();
    }
}
