// Stand-in for Minecraft's MapDecoration (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.saveddata.maps;

public class MapDecoration {
    public enum Type { PLAYER, FRAME, RED_MARKER, BLUE_MARKER, TARGET_X, TARGET_POINT, PLAYER_OFF_MAP, PLAYER_OFF_LIMITS, MANSION, MONUMENT, BANNER_WHITE, RED_X;
        /** getIcon: the byte a map's saved decoration keeps */
        public byte m_77803_() { return (byte) ordinal(); }
    }
}
