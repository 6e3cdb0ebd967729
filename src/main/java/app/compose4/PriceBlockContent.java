/*
 * Stores a style, a list-price state and a StateHolder, and re-renders them through
 * PriceComposablesKt.ListPriceBlock each time it is invoked with a Composer.
 */
package app.compose4;

import kotlin.Unit;
import textutil.ChangedFlags;
import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import v1.StateHolder;

public final class PriceBlockContent implements Function2 {
    public final PriceStyle style;
    public final ListPriceViewState state;
    public final StateHolder holder;
    public final int changed;

    public PriceBlockContent(PriceStyle style, ListPriceViewState state, StateHolder holder, int changed) {
        this.style = style;
        this.state = state;
        this.holder = holder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The style comes first here, unlike the state-first ListPrice wrappers. The stored flags
        // are sent with bit 0 set, and the incoming changed value is unused.
        PriceComposablesKt.ListPriceBlock(style, state, holder, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
