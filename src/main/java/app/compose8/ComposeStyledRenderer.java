/*
 * Draws the stored divider through renderDivider, using updateChangedFlags(1) and passing the
 * constructor's third argument, kept as defaults, as the final argument.
 */
package app.compose8;

import ui.layout.lambda.a2_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeStyledRenderer implements oj1.p_2 {
    public final a2_2 divider;
    public final int defaults;

    public ComposeStyledRenderer(a2_2 divider, int i, int i2) {
        this.divider = divider;
        this.defaults = i2;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 this$0 = (n1.j_2)arg1;
        ((Number)arg2).intValue();
        int i = 1;
        i = RecomposeScopeImplKt.updateChangedFlags(i);
        DetailSectionsKt.renderDivider(this.divider, this$0, i, this.defaults);
        return Unit.INSTANCE;
    }
}
