// Stand-in for Minecraft's OldUsersConverter (host, not rebuilt): only what this mod calls.
package net.minecraft.server.players;

public class OldUsersConverter {
}
