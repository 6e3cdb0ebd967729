/*
 * Captures an index, a PriceAndStockAvailabilityViewState, a boolean and a Modifier. Each call of
 * v renders RecommendationsKt.DiscountInfo with them in the order index, items, enabled, modifier,
 * followed by the composer taken from the first argument.
 */
package app.checkout.lambdas;

import androidx.compose.ui.Modifier;
import app.pricestock.PriceAndStockAvailabilityViewState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleContentLambda implements oj1.p_2 {
    public final PriceAndStockAvailabilityViewState items;
    public final boolean enabled;
    public final int index;
    public final Modifier modifier;

    @Override
    public final Object v(Object object, Object object2) {
        n1.j_2 composer = (n1.j_2) object;
        ((Number) object2).intValue();
        // The constructor's trailing int is dropped, so the flags passed here are always
        // RecomposeScopeImplKt.updateChangedFlags(1).
        RecommendationsKt.DiscountInfo(this.index, this.items, this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Only the first four parameters are stored, so passing a different n2 changes nothing in what
     * v renders.
     */
    public ToggleContentLambda(int n, PriceAndStockAvailabilityViewState priceAndStockAvailabilityViewState, boolean bl, Modifier modifier, int n2) {
        this.index = n;
        this.items = priceAndStockAvailabilityViewState;
        this.enabled = bl;
        this.modifier = modifier;
    }
}
