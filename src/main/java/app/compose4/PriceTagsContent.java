/*
 * Keeps a text-label price state, a style, a modifier and a flag word, and redraws them through
 * PriceComposablesKt.TextLabelPrice on each invoke with a Composer. No default mask is stored.
 */
package app.compose4;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import textutil.ChangedFlags;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PriceTagsContent implements Function2 {
    public final PriceViewState.TextLabel tags;
    public final PriceStyle style;
    public final Modifier modifier;
    public final int changed;

    public PriceTagsContent(PriceViewState.TextLabel tags, PriceStyle style, Modifier modifier, int changed) {
        this.tags = tags;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags come from the constructor with bit 0 set; for instance a stored 8 is sent as 9
        // to ChangedFlags.update, and the invoke-time value is dropped.
        PriceComposablesKt.TextLabelPrice(
            tags,
            style,
            modifier,
            (Composer) composer,
            ChangedFlags.update(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
