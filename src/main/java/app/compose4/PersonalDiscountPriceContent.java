/*
 * Keeps a personal-discount price state, a style, a modifier and an orientation together with a
 * flag word. It redraws them by calling PriceComposablesKt.PersonalDiscountPrice each time it is
 * invoked with a Composer. No default mask is stored, so all four values are passed explicitly.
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

public final class PersonalDiscountPriceContent implements Function2 {
    public final PriceViewState.PersonalDiscount state;
    public final PriceStyle style;
    public final Modifier modifier;
    public final Orientation arrangement;
    public final int changed;

    public PersonalDiscountPriceContent(PriceViewState.PersonalDiscount state, PriceStyle style, Modifier modifier, Orientation arrangement, int changed) {
        this.state = state;
        this.style = style;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order matches the constructor. The stored flags get bit 0 set and pass
        // through ChangedFlags.update, while the invoke-time changed value is not read.
        PriceComposablesKt.PersonalDiscountPrice(
            state,
            style,
            modifier,
            arrangement,
            (Composer) composer,
            ChangedFlags.update(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
