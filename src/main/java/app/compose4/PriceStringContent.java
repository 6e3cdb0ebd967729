/*
 * Holds a price text, a style, a color, a FontWeight and two int flag words. On each invoke it
 * calls PriceComposablesKt.PriceAmount with them, so the amount is composed again from the
 * captured values.
 */
package app.compose4;

import kotlin.Unit;
import textutil.ChangedFlags;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

public final class PriceStringContent implements Function2 {
    public final String text;
    public final PriceStyle style;
    /**
     * Sent to PriceAmount in the long slot where PriceFlowRowContent passes 0L.
     */
    public final long color;
    public final FontWeight fontFamily;
    public final int changed;
    public final int defaults;

    public PriceStringContent(String text, PriceStyle style, long color, FontWeight fontFamily, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.fontFamily = fontFamily;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags go out with bit 0 set; the invoke-time value is unused.
        PriceComposablesKt.PriceAmount(
            text,
            style,
            color,
            fontFamily,
            (Composer) composer,
            ChangedFlags.update(this.changed | 1),
            defaults
        );
        return Unit.INSTANCE;
    }
}
