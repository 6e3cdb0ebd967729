/*
 * Re-runs the order-number composable with the captured text and its action. The Integer argument
 * is only unboxed, and the stored change bits get bit 0 set before updateChangedFlags.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class TextLambda
implements Function2 {
    public final String text;
    public final Function0 action;
    public final int changed;

    public TextLambda(String string2, Function0 function0, int n) {
        this.text = string2;
        this.action = function0;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // If changed was 2, the value passed to updateChangedFlags is 3.
        int n = ComposeUtils.updateChangedFlags(this.changed | 1);
        OrderStatusComposeKt.showOrderNumber(this.text, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
