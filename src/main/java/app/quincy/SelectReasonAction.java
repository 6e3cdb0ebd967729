/*
 * Sends ContinueClicked to the captured action callback on every invocation and returns Unit; it
 * holds no other state.
 */
package app.quincy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.telmelor.VisitReasonAction;

import kotlin.Unit;

public final class SelectReasonAction implements Function0 {
    public final Function1<VisitReasonAction, Unit> onAction;

    public SelectReasonAction(Function1 function1) {
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(VisitReasonAction.ContinueClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
