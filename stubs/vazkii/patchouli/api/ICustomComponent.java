// Stand-in for Patchouli's ICustomComponent (host, not rebuilt): only what this mod calls.
package vazkii.patchouli.api;

public interface ICustomComponent {
}
