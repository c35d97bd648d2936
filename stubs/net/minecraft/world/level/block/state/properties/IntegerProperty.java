// Stand-in for Minecraft's IntegerProperty (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends net.minecraft.world.level.block.state.properties.Property<Integer> {
}
