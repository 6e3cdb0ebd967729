/*
 * Runs one of two no-argument actions picked by kind: kind 0 sends BackPressed to the captured
 * action callback and returns Unit, and any other kind dismisses the captured DialogWrapper and
 * returns Boolean.TRUE.
 */
package app.quincy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.telmelor.VisitReasonAction;
import app.ui.generated.DialogWrapper;

import kotlin.Unit;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Object target;

    public DismissAction(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(VisitReasonAction.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((DialogWrapper) this.target).dismiss();
                return Boolean.TRUE;
        }
    }
}
