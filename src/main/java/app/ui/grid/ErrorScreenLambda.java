/*
 * Captures the state, a retry callback and a selection callback. When invoked with a Composer, it
 * calls WorldProductComponents.showWorldSection again with them.
 */
package app.ui.grid;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lorvetec.viewmodel.LanneLioState;
import textutil.ComposeUtils;

public final class ErrorScreenLambda implements Function2 {
    public final LanneLioState state;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final int flags;


    public ErrorScreenLambda(LanneLioState lanneLioState, Function0 function0, Function1 function1, int i) {
        this.state = lanneLioState;
        this.onRetry = function0;
        this.onSelect = function1;
        this.flags = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before conversion, so 4 becomes 5; the call always
        // carries that bit.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        WorldProductComponents.showWorldSection(state, onRetry, onSelect, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
