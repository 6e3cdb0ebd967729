/*
 * Re-invokes TicketScreenKt.StatefulViewState with the stored modifier and viewState, taking the
 * composer from the first argument.
 */
package app.ticket;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ViewStateContentLambda implements Function2 {
    public final androidx.compose.ui.e_2 f$0;
    public final v1.f_2 viewState;
    public final int $$changed;

    public ViewStateContentLambda(androidx.compose.ui.e_2 modifier, v1.f_2 viewState, int flags) {
        this.f$0 = modifier;
        this.viewState = viewState;
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        n1.j_2 composer = (n1.j_2) p0;
        ((Integer) p1).intValue();
        androidx.compose.ui.e_2 modifier = this.f$0;
        v1.f_2 viewState = this.viewState;
        // Unlike the lambdas that drop their flags, this one keeps them: the stored value with 1
        // ORed in goes through updateChangedFlags, so 4 becomes 5.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TicketScreenKt.StatefulViewState(modifier, viewState, composer, $changed);
        return Unit.INSTANCE;
    }
}
