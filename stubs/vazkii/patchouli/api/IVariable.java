// Stand-in for Patchouli's IVariable (host, not rebuilt): only what this mod calls.
package vazkii.patchouli.api;

public interface IVariable {
}
