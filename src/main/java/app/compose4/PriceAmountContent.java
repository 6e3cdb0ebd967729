/*
 * Wraps a buying-price state, a style, a modifier, an orientation and two int flag words. On
 * invoke it forwards them all to PriceComposablesKt.BuyingPrice on the given Composer, so the
 * buying price is rendered again from the values captured when the object was built.
 */
package app.compose4;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import textutil.ChangedFlags;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import foundation.Orientation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PriceAmountContent implements Function2 {
    public final PriceViewState.Buying state;
    public final PriceStyle style;
    public final Modifier modifier;
    public final Orientation padding;
    public final int changed;
    /**
     * Forwarded unchanged as BuyingPrice's last argument; unlike changed, it never gets bit 0
     * added.
     */
    public final int defaults;

    public PriceAmountContent(PriceViewState.Buying state, PriceStyle style, Modifier modifier, Orientation padding, int changed, int defaults) {
        this.state = state;
        this.style = style;
        this.modifier = modifier;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PriceComposablesKt.BuyingPrice(state,
            style,
            modifier,
            padding,
            (Composer) composer,
            ChangedFlags.update(this.changed | 1),
            defaults);
        return Unit.INSTANCE;
    }
}
