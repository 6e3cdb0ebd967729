/*
 * Repeats ProductHighlightsKt.HighlightItem for the stored ProductHighlight, passing changed flags
 * adjusted from the constant 1 whenever it is invoked with a Composer.
 */
package highlights;

import kotlin.Unit;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class HighlightItemContent implements Function2 {
    public final ProductHighlight this$0;

    public HighlightItemContent(ProductHighlight productHighlight, int i) {
        this.this$0 = productHighlight;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int b = ComposeUtils.updateChangedFlags(1);
        ProductHighlightsKt.HighlightItem(this.this$0, composer, b);
        return Unit.INSTANCE;
    }
}
