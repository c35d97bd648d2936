// Stand-in for Minecraft's RangedAttribute (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends net.minecraft.world.entity.ai.attributes.Attribute {
}
