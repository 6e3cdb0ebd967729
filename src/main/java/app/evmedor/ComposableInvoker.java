/*
 * Calls ConsentScreenKt.consentScreen again with the consent state, action callback, modifier and
 * button state held in its fields, whenever it is invoked with a Composer. It keeps two ints:
 * $changed1 feeds the changed value, and flags is forwarded unchanged as the last argument.
 */
package app.evmedor;

import androidx.compose.ui.Modifier;

import consentmodel.ConsentState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class ComposableInvoker implements Function2 {
    public final int $changed1;
    /**
     * Despite its name, content holds the ConsentState, which is passed as the first argument of
     * consentScreen.
     */
    public final ConsentState content;
    public final int flags;
    public final Function1 onAction;
    public final Modifier modifier;
    public final ConsentButtonState state;

    public ComposableInvoker(ConsentState consentState, Function1 function1, Modifier modifier, ConsentButtonState consentButtonState, int i, int i2) {
        this.content = consentState;
        this.onAction = function1;
        this.modifier = modifier;
        this.state = consentButtonState;
        this.$changed1 = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 of $changed1 is set before updateChangedFlags, so 4 becomes 5 and 5 stays 5; the
        // int given to invoke is only unboxed.
        int changed = ComposeUtils.updateChangedFlags(this.$changed1 | 1);
        ConsentScreenKt.consentScreen(this.content, this.onAction, this.modifier, this.state, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
