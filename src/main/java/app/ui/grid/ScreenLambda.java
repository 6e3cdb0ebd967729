/*
 * Keeps a page state and four callbacks. When invoked with a Composer, it passes them in field
 * order to WorldProductComponents.showPageBackground.
 */
package app.ui.grid;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lorvetec.viewmodel.LanneLioState;
import textutil.ComposeUtils;

public final class ScreenLambda implements Function2 {
    public final LanneLioState state;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    public ScreenLambda(LanneLioState lanneLioState, Function0 function0, Function0 function1, Function0 function2, Function1 function12, int i) {
        this.state = lanneLioState;
        this.onRefresh = function0;
        // The third constructor argument is stored as onRetry and the fourth as onDismiss,
        // matching the order in which they are passed on.
        this.onRetry = function1;
        this.onDismiss = function2;
        this.onSelect = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are the constant 1 rather than a stored value, so every call passes
        // the same flags.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        WorldProductComponents.showPageBackground(state, onRefresh, onRetry, onDismiss, onSelect, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
