/*
 * Repeats ProductHighlightsKt.ChargerInformation with the stored $isCab flag, passing changed
 * flags adjusted from the constant 1 on every invocation.
 */
package highlights;

import kotlin.Unit;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChargerInformationContent implements Function2 {
    public final boolean $isCab;

    public ChargerInformationContent(int i, boolean z) {
        this.$isCab = z;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int b = ComposeUtils.updateChangedFlags(1);
        ProductHighlightsKt.ChargerInformation(this.$isCab, composer, b);
        return Unit.INSTANCE;
    }
}
