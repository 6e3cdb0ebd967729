/*
 * Wraps a one-argument callback so that a clicked value becomes a typed action. Kind 0 turns a
 * VisitReason into VisitReasonClicked, any other kind turns an image URL string into
 * EnergyLabelImageClicked, and both return Unit.
 */
package app.quincy;

import app.belneza.BelneZaAction;
import kotlin.jvm.functions.Function1;
import app.quincy2.VisitReason;
import app.telmelor.VisitReasonAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ReasonClickHandler implements Function1 {
    public final int kind;
    public final Function1 onAction;

    public ReasonClickHandler(int kind, Function1 function1) {
        this.kind = kind;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 onAction = this.onAction;
        switch (kind) {
            case 0:
                VisitReason reason = (VisitReason) obj;
                // A null argument throws from the null check before onAction runs, so the callback
                // never receives an action with a null payload.
                Intrinsics.checkNotNullParameter(reason, "it");
                onAction.invoke(new VisitReasonAction.VisitReasonClicked(reason));
                break;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "imageUrl");
                onAction.invoke(new BelneZaAction.EnergyLabelImageClicked(str));
                break;
        }
        return Unit.INSTANCE;
    }
}
