/*
 * Captures a style, a text, a Country region, a modifier and a flag word. When invoked with a
 * Composer, it redraws them through PriceComposablesKt.RegionPrice in that same order.
 */
package app.compose4;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import textutil.ChangedFlags;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import kotlin.jvm.functions.Function2;
import locale.Country;
import androidx.compose.runtime.Composer;

public final class PriceRegionContent implements Function2 {
    public final PriceStyle style;
    public final String text;
    public final Country region;
    public final Modifier modifier;
    public final int changed;

    public PriceRegionContent(PriceStyle style, String text, Country region, Modifier modifier, int changed) {
        this.style = style;
        this.text = text;
        this.region = region;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is never read. this.changed | 1 sets bit 0 of the stored
        // flags before ChangedFlags.update, so a stored 0 is sent as 1.
        PriceComposablesKt.RegionPrice(
            style,
            text,
            region,
            modifier,
            (Composer) composer,
            ChangedFlags.update(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
