/*
 * Re-invokes InvokerRenderer.render with its captured arguments when called as a
 * Function2(composer, flags). The second argument is only null-checked.
 */
package app.textselection;

import app.functions2.Composer2;
import app.holder2.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class DelegatingInvoker implements Function2 {
    public final boolean a;
    public final ModifierHolder b;
    public final ClickCallback c;
    public final int d;

    public DelegatingInvoker(boolean z, ModifierHolder modifierHolder, ClickCallback clickCallback, int i) {
        this.a = z;
        this.b = modifierHolder;
        this.c = clickCallback;
        this.d = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        obj2.getClass();
        // OR-ing 1 into d sets its lowest bit before updateFlags, for example 4 becomes 5. Values
        // that already have that bit set are unchanged.
        int flags = ComposeUtils.updateFlags(this.d | 1);
        InvokerRenderer.render(this.a, this.b, this.c, composer, flags);
        return Unit.INSTANCE;
    }
}
