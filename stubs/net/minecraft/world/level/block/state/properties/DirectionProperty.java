// Stand-in for Minecraft's DirectionProperty (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public class DirectionProperty extends net.minecraft.world.level.block.state.properties.Property<net.minecraft.core.Direction> {
}
