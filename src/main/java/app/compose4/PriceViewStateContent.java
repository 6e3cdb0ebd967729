/*
 * Captures a general PriceViewState with a modifier, a style, an orientation and two flag words.
 * On invoke it forwards them to PriceComposablesKt.Price, which takes the modifier before the
 * style, unlike PersonalDiscountPrice and BuyingPrice.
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

public final class PriceViewStateContent implements Function2 {
    public final PriceViewState state;
    public final Modifier modifier;
    public final PriceStyle style;
    public final Orientation arrangement;
    public final int changed;
    /**
     * Passed through as Price's final argument, without the bit 0 change applied to changed.
     */
    public final int defaults;

    public PriceViewStateContent(PriceViewState state, Modifier modifier, PriceStyle style, Orientation arrangement, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.style = style;
        this.arrangement = arrangement;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored; for example a stored 4 is sent as 5.
        PriceComposablesKt.Price(state, modifier, style, arrangement, (Composer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
