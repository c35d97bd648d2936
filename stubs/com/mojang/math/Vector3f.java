// Stand-in for Mojang's math Vector3f (host, not rebuilt): only what this mod calls.
package com.mojang.math;

public class Vector3f {
}
