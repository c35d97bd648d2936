// Stand-in for Minecraft's DirectionProperty (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String name, Collection<Direction> values) { super(name, Direction.class, values); }

    /** create(name, directions...) */
    public static DirectionProperty m_61546_(String name, Direction... values) { return new DirectionProperty(name, Arrays.asList(values)); }
}
