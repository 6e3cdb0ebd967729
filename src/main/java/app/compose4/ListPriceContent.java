/*
 * Captures a ListPriceViewState, a PriceStyle and a flag word, and on each invoke renders them
 * again through PriceComposablesKt.ListPrice on the supplied Composer.
 */
package app.compose4;

import kotlin.Unit;
import textutil.ChangedFlags;
import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ListPriceContent implements Function2 {
    public final ListPriceViewState state;
    public final PriceStyle style;
    public final int changed;

    public ListPriceContent(ListPriceViewState state, PriceStyle style, int changed) {
        this.state = state;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is never read; the constructor's flags are reused with bit 0
        // set by this.changed | 1.
        PriceComposablesKt.ListPrice(state, style, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
