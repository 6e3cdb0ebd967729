/*
 * Re-runs DetailsSection.renderDetails with the captured content each time the two-argument
 * callback is invoked.
 */
package app.ui.composables;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The constructor flags are dropped; rendering always passes RecomposeScopeImplKt.updateChangedFlags(1), forcing recomposition.
 */
public final class SectionRenderLambda implements oj1.p_2 {
    public final om1.b_2 content;

    public SectionRenderLambda(om1.b_2 content, int flags) {
        this.content = content;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        ((Integer) obj2).getClass();
        DetailsSection.renderDetails(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
