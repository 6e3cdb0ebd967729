/*
 * Function2 that holds an InStoreItemViewState, a TicketViewState and a click callback, and on
 * each invocation composes InStoreFactsTabs with them in that order.
 */
package app.instore2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ticket.TicketViewState;
import checkin.InStoreItemViewState;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class TabsStateLambda implements Function2 {
    public final InStoreItemViewState $factsState;
    public final Function1 $onClick;
    public final TicketViewState $tabsState;

    public TabsStateLambda(InStoreItemViewState factsState, TicketViewState ticketViewState, Function1 onClick, int changed) {
        this.$factsState = factsState;
        this.$tabsState = ticketViewState;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flags derive from the fixed value 1, so the incoming changed value never reaches
        // InStoreFactsTabs.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        InStoreContentKt.InStoreFactsTabs(this.$factsState, this.$tabsState, this.$onClick, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
