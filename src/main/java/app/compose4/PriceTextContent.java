/*
 * Stores a string, a PriceStyle and a flag word, and re-renders them through
 * PriceComposablesKt.PriceText whenever it is invoked with a Composer.
 */
package app.compose4;

import kotlin.Unit;
import textutil.ChangedFlags;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PriceTextContent implements Function2 {
    public final String text;
    public final PriceStyle style;
    public final int changed;

    public PriceTextContent(String text, PriceStyle style, int changed) {
        this.text = text;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags, with bit 0 set, take the place of the changed argument passed to
        // invoke.
        PriceComposablesKt.PriceText(
            text,
            style,
            (Composer) composer,
            ChangedFlags.update(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
