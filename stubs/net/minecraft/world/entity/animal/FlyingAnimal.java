// Stand-in for Minecraft's FlyingAnimal (host, not rebuilt): only what this mod calls.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
}
