// Stand-in for Minecraft's GameEvent (host, not rebuilt): only what this mod calls. Game events are recorded by name.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    /** BLOCK_PLACE */
    public static final GameEvent f_157797_ = new GameEvent("block_place", 16);

    private final String name;
    private final int range;

    public GameEvent(String name, int range) { this.name = name; this.range = range; }

    @Override public String toString() { return name; }
}
