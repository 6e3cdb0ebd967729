/*
 * Adapts single-argument UI callbacks. Kind 0 hands each UiAction to a ViewModelFactoryResult's
 * handleIntent. Every other kind wraps a VisitReason in VisitReasonClicked and passes it to a
 * captured function. Both branches null-check the argument first and return Unit, so the class can
 * stand in for a Kotlin lambda.
 */
package app.compose.screen;

import app.mvi.UiAction;
import app.compose.contract.ViewModelFactoryResult;

import app.di9.VisitReasonEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.visit.VisitReason;

public final class EventForwarder implements Function1 {
    public final int kind;
    /**
     * Holds a ViewModelFactoryResult for kind 0 and a Function1 otherwise; the cast in invoke
     * relies on this pairing.
     */
    public final Object target;

    public EventForwarder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewModelFactoryResult viewModelFactoryResult = (ViewModelFactoryResult) this.target;
                UiAction uiAction = (UiAction) obj;
                Intrinsics.checkNotNullParameter(uiAction, "it");
                viewModelFactoryResult.handleIntent(uiAction);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.target;
                VisitReason visitReason = (VisitReason) obj;
                Intrinsics.checkNotNullParameter(visitReason, "selectedVisitReason");
                function1.invoke(new VisitReasonEvent.VisitReasonClicked(visitReason));
                return Unit.INSTANCE;
        }
    }
}
