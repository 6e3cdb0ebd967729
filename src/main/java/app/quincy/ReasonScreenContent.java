/*
 * Re-invokes ThemedHelpContainer with the captured state, action callback and change flags each
 * time it is called with a Composer.
 */
package app.quincy;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.telmelor.VisitReasonBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ReasonScreenContent implements Function2 {
    public final int changed;
    public final Function1 onAction;
    public final VisitReasonBlockState state;

    public ReasonScreenContent(VisitReasonBlockState visitReasonBlockState, Function1 function1, int i) {
        this.state = visitReasonBlockState;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved flags are ORed with 1 before updateChangedFlags, and the Integer argument is
        // unboxed only as a type check.
        QuincyHelpScreensKt.ThemedHelpContainer(this.state, this.onAction, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
