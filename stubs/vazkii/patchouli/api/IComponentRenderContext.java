// Stand-in for Patchouli's IComponentRenderContext (host, not rebuilt): only what this mod calls.
package vazkii.patchouli.api;

public interface IComponentRenderContext {
}
