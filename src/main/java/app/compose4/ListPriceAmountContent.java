/*
 * Holds a ListPriceViewState, PriceStyle, Orientation and two int flag words. When invoked with a
 * Composer, it calls PriceComposablesKt.ListPriceAmount with exactly those captured values, so the
 * list-price amount can be drawn again later without the original caller.
 */
package app.compose4;

import kotlin.Unit;
import textutil.ChangedFlags;
import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import foundation.Orientation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ListPriceAmountContent implements Function2 {
    public final ListPriceViewState state;
    public final PriceStyle style;
    public final Orientation padding;
    public final int changed;
    public final int defaults;

    public ListPriceAmountContent(ListPriceViewState state, PriceStyle style, Orientation padding, int changed, int defaults) {
        this.state = state;
        this.style = style;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The invoke-time changed argument is ignored. Instead the stored flags get their lowest
        // bit set before going through ChangedFlags.update; for example a stored 6 is sent as 7.
        PriceComposablesKt.ListPriceAmount(
            state, style, padding, (Composer) composer, ChangedFlags.update(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
