// Stand-in for Minecraft's EnumProperty (host, not rebuilt): only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T extends Enum<T>> extends net.minecraft.world.level.block.state.properties.Property<T> {
}
