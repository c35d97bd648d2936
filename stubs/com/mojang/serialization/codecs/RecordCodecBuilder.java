// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder (host, not rebuilt): only what this mod calls.
package com.mojang.serialization.codecs;

public class RecordCodecBuilder<O, F> {
}
