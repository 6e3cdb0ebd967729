/*
 * Re-invokes HelpContent with the captured state, action callback and change flags whenever it is
 * called with a Composer.
 */
package app.quincy;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.telmelor.VisitReasonBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ReasonSectionPreview implements Function2 {
    public final int changed;
    public final Function1 onAction;
    public final VisitReasonBlockState state;

    public ReasonSectionPreview(VisitReasonBlockState visitReasonBlockState, Function1 function1, int i) {
        this.state = visitReasonBlockState;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument is read as any Number, not only Integer, and the saved flags are
        // ORed with 1 before updateChangedFlags.
        QuincyHelpScreensKt.HelpContent(this.state, this.onAction, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
