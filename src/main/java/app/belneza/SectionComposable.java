/*
 * Restart lambda that recomposes ComparisonSection.comparisonContent for the captured section and
 * callback. It sets bit 1 in the stored flags before updateChangedFlags and ignores the integer
 * the composer passes in. Bit 1 is the same bit the item bodies pass as the second argument of
 * shouldExecute.
 */
package app.belneza;

import androidx.compose.runtime.Composer;

import app.belneza.BelneZaState.Content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class SectionComposable implements Function2 {
    public final Function1 $content;
    public final int $flags;
    public final Content section;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int b5 = ComposeUtils.updateChangedFlags(this.$flags | 1);
        ComparisonSection.comparisonContent(this.section, this.$content, composer, b5);
        return Unit.INSTANCE;
    }

    public SectionComposable(Content content, Function1 function1, int i6) {
        this.section = content;
        this.$content = function1;
        this.$flags = i6;
    }
}
