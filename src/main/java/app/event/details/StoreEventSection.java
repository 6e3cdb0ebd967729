/*
 * Recompose callback that replays showEventDetailsSection with a captured block state, the date
 * and currency formatters and a one-argument callback. v takes the composer from its first
 * argument and passes every captured value in the order the constructor received them.
 */
package app.event.details;

import app.datetime.DateFormatter;
import currency.CurrencyFormatter;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoreEventSection implements p_2 {
    public final StoreEventDetailsBlockState block;
    public final DateFormatter dateFormatter;
    public final CurrencyFormatter currencyFormatter;
    public final oj1.l_2 callback;
    public final int changed;
    /**
     * The callback is passed straight through to showEventDetailsSection and is not invoked here.
     */
    public StoreEventSection(StoreEventDetailsBlockState block, DateFormatter dateFormatter, CurrencyFormatter currencyFormatter, oj1.l_2 callback, int changed) {
        this.block = block;
        this.dateFormatter = dateFormatter;
        this.currencyFormatter = currencyFormatter;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object v(Object o, Object o2) {
        n1.j_2 $composer = (n1.j_2) o;
        ((Integer) o2).intValue();
        // The force bit is set before the update; for example, captured 0 becomes 1.
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EventDetailsKt.showEventDetailsSection(block, dateFormatter, currencyFormatter, callback, $composer, changed1);
        return Unit.INSTANCE;
    }
}
