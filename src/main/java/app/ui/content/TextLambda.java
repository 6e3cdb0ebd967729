package app.ui.content;

import app.functions2.UiComposer;
import app.functions3.Lambda0;
import app.functions3.Lambda2;
import core.UnitValue;
import textutil.ComposeUtils;

/**
 * Re-invokes showOrderNumber with the captured text and click action.
 */
public final class TextLambda
implements Lambda2 {
    public final String text;
    public final Lambda0 action;
    public final int changed;

    public TextLambda(String string2, Lambda0 function0, int n) {
        this.text = string2;
        this.action = function0;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer)object;
        ((Integer)object2).intValue();
        int n = ComposeUtils.updateChangedFlags(this.changed | 1);
        OrderStatusComposeKt.showOrderNumber(this.text, this.action, composer, n);
        return UnitValue.INSTANCE;
    }
}
