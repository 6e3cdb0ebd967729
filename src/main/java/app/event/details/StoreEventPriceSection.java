/*
 * Recompose callback that replays showCost with the captured price, currency formatter and
 * modifier. It uses the composer that arrives as the first argument of v. The price is a boxed
 * Float and is forwarded without any check, so a null price reaches showCost as is.
 */
package app.event.details;

import currency.CurrencyFormatter;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoreEventPriceSection implements p_2 {
    public final Float price;
    public final CurrencyFormatter currencyFormatter;
    public final androidx.compose.ui.e_2 modifier;
    public final int changed;
    public StoreEventPriceSection(Float price, CurrencyFormatter currencyFormatter, androidx.compose.ui.e_2 modifier, int changed) {
        this.price = price;
        this.currencyFormatter = currencyFormatter;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object v(Object o, Object o2) {
        n1.j_2 $composer = (n1.j_2) o;
        ((Integer) o2).getClass();
        // For example, captured flags 2 become 3 before updateChangedFlags.
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EventDetailsKt.showCost(price, currencyFormatter, modifier, $composer, changed1);
        return Unit.INSTANCE;
    }
}
