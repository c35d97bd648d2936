// Stand-in for Minecraft's BooleanProperty (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends net.minecraft.world.level.block.state.properties.Property<Boolean> {
}
