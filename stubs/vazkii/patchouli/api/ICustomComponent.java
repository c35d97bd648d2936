// Stand-in for Patchouli's ICustomComponent (host, not rebuilt): only what this mod calls.
package vazkii.patchouli.api;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.UnaryOperator;

/** A page component from a mod: Patchouli fills its JSON fields, hands it the page's variables, builds it, draws it. */
public interface ICustomComponent {
    void build(int componentX, int componentY, int pageNum);

    void render(PoseStack ms, IComponentRenderContext context, float pticks, int mouseX, int mouseY);

    void onVariablesAvailable(UnaryOperator<IVariable> lookup);
}
