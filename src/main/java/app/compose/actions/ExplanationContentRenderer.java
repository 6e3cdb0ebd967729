/*
 * Draws clickable content with the stored explainer as its click action, passing the stored flags
 * with bit 0 set through updateChangedFlags; stored flags 6, for example, become 7 before that
 * call.
 */
package app.compose.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.functions2.j_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ExplanationContentRenderer implements Function2 {
    public final Function0 explainer;
    public final int flags;

    public ExplanationContentRenderer(int flags, Function0 explainer) {
        this.explainer = explainer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        j_2 composer = (j_2) arg1;
        int changedFlags = flags;
        int composerFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Colors.ClickableContent(explainer, composer, composerFlags);
        return Unit.INSTANCE;
    }
}
