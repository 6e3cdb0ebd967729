/*
 * Re-runs the ordered-on text composable with the captured string. invoke ORs bit 0 into the
 * stored change bits, so 6 becomes 7, before updateChangedFlags.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class TextLabelLambda
implements Function2 {
    public final String text;
    public final int changed;

    public TextLabelLambda(String string2, int n) {
        this.text = string2;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = ComposeUtils.updateChangedFlags(this.changed | 1);
        OrderStatusComposeKt.showOrderedOn(this.text, composer, n);
        return Unit.INSTANCE;
    }
}
