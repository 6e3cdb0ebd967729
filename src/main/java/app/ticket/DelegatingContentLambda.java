/*
 * Re-invokes one of two screen functions chosen by classId. With 0 it calls
 * TicketScreenKt.TicketActionRow with a TicketViewState and a Function0; with any other value it
 * calls ConsentScreenKt.ConsentScreen with a ConsentState and a Function1. Both reuse the stored
 * modifier and take the composer from the first argument.
 */
package app.ticket;

import app.consent.ConsentState;
import app.consent.ui.ConsentScreenKt;


import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingContentLambda implements Function2 {
    public final int classId;
    /**
     * viewState and content are held as Object and Function, so their real types must match
     * classId or the casts in invoke throw ClassCastException.
     */
    public final Object viewState;
    public final Function content;
    public final androidx.compose.ui.e_2 modifier;

    public DelegatingContentLambda(Object viewState, Function content, androidx.compose.ui.e_2 modifier, int flags, int classId) {
        this.classId = classId;
        this.viewState = viewState;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                TicketViewState viewState = (TicketViewState) this.viewState;
                Function0 onOk = (Function0) this.content;
                n1.j_2 composer = (n1.j_2) p0;
                ((Integer) p1).intValue();
                // The constructor's flags argument is not stored, so both branches derive their
                // changed flags from 1 alone.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TicketScreenKt.TicketActionRow(viewState, onOk, this.modifier, composer, $changed);
                return Unit.INSTANCE;
            default:
                ConsentState event = (ConsentState) this.viewState;
                Function1 function1 = (Function1) this.content;
                n1.j_2 composer2 = (n1.j_2) p0;
                ((Integer) p1).intValue();
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ConsentScreenKt.ConsentScreen(event, function1, this.modifier, composer2, $changed2);
                return Unit.INSTANCE;
        }
    }
}
