/*
 * Sends ConfirmClicked to the presenter's intentExecutor each time it is invoked. The executor is
 * read at call time rather than captured, so it must be assigned on the presenter before
 * invocation; if it is still null, the call throws UninitializedPropertyAccessException.
 */
package app.quincy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.telmelor.VisitReasonAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class IntentExecutorAction implements Function0 {
    public final VisitReasonPresenter presenter;

    public IntentExecutorAction(VisitReasonPresenter visitReasonPresenter) {
        this.presenter = visitReasonPresenter;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.presenter.intentExecutor;
        if (function1 != null) {
            function1.invoke(VisitReasonAction.ConfirmClicked.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intentExecutor");
        throw null;
    }
}
