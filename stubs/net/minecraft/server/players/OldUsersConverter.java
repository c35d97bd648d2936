// Stand-in for Minecraft's OldUsersConverter (host, not rebuilt): only what this mod calls.
package net.minecraft.server.players;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class OldUsersConverter {
    /** convertMobOwnerIfNecessary: the string read as a UUID; null when it is empty or no UUID (no user cache here). */
    public static UUID m_11083_(MinecraftServer server, String name) {
        if (name == null || name.isEmpty()) return null;
        try {
            return UUID.fromString(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
