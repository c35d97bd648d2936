// Stand-in for Mojang's math Quaternion (host, not rebuilt): only what this mod calls.
package com.mojang.math;

public class Quaternion {
}
