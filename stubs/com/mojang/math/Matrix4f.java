// Stand-in for Mojang's math Matrix4f (host, not rebuilt): only what this mod calls.
package com.mojang.math;

public class Matrix4f {
}
