/*
 * Re-invokes TicketScreenKt.TicketScreen with the stored config and modifier and the composer
 * taken from the first argument.
 */
package app.ticket;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfigModifierLambda implements Function2 {
    public final TicketViewState f$0;
    public final androidx.compose.ui.e_2 $modifier;

    public ConfigModifierLambda(TicketViewState config, androidx.compose.ui.e_2 modifier, int flags) {
        this.f$0 = config;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        n1.j_2 composer = (n1.j_2) p0;
        ((Integer) p1).intValue();
        TicketViewState config = this.f$0;
        androidx.compose.ui.e_2 modifier = this.$modifier;
        // The constructor's flags argument is not stored, so the changed flags are always derived
        // from 1 alone, and the Integer second argument is only unboxed.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TicketScreenKt.TicketScreen(config, modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
