/*
 * Re-invokes the presenter's renderContent with the captured state, action callback and change
 * flags each time it is called with a Composer, so rendering goes through the presenter's own
 * method.
 */
package app.quincy;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.telmelor.VisitReasonBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class VisitReasonContent implements Function2 {
    public final int changed;
    public final VisitReasonPresenter presenter;
    public final Function1 onAction;
    public final VisitReasonBlockState state;

    public VisitReasonContent(VisitReasonPresenter visitReasonPresenter, VisitReasonBlockState visitReasonBlockState, Function1 function1, int i) {
        this.presenter = visitReasonPresenter;
        this.state = visitReasonBlockState;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved flags are ORed with 1 before updateChangedFlags; the Integer argument is
        // unboxed and ignored.
        this.presenter.renderContent(this.state, this.onAction, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
