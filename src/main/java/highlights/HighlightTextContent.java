/*
 * Repeats ProductHighlightsKt.HighlightText with the stored text and tag strings in that order,
 * passing changed flags adjusted from the constant 1 whenever it is invoked with a Composer.
 */
package highlights;

import kotlin.Unit;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class HighlightTextContent implements Function2 {
    public final String $text;
    public final String $tag;

    public HighlightTextContent(String str, int i, String str2) {
        this.$text = str;
        this.$tag = str2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int b = ComposeUtils.updateChangedFlags(1);
        ProductHighlightsKt.HighlightText(this.$text, this.$tag, composer, b);
        return Unit.INSTANCE;
    }
}
