/*
 * Re-invokes TicketScreenKt.DashedDivider with the stored modifier and the composer taken from the
 * first argument.
 */
package app.ticket;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierContentLambda implements Function2 {
    public final androidx.compose.ui.e_2 f$0;

    public ModifierContentLambda(androidx.compose.ui.e_2 modifier, int flags) {
        this.f$0 = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        n1.j_2 composer = (n1.j_2) p0;
        ((Integer) p1).intValue();
        androidx.compose.ui.e_2 modifier = this.f$0;
        // The flags passed to the constructor are dropped, so the changed flags always come from
        // updateChangedFlags(1).
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TicketScreenKt.DashedDivider(modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
