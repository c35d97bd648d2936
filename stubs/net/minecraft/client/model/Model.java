// Stand-in for Minecraft's Model (host, not rebuilt): only what this mod calls.
package net.minecraft.client.model;

public abstract class Model {
}
