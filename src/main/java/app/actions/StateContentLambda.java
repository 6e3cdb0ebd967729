/*
 * Composable callback that shows the product view for a stored EvmeTraState and event handler,
 * given the Composer as its first invoke argument.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import segmentable.EvmeTraState;
import textutil.ComposeUtils;

public final class StateContentLambda implements Function2 {
    public final EvmeTraState state;
    public final Function1 onEvent;

    public StateContentLambda(EvmeTraState evmeTraState, Function1 function1,
        int i) {
        this.state = evmeTraState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Changed flags are fixed at 1; the constructor's int is not stored and the incoming
        // Integer is not passed on.
        EvmeTraScreenKt.showProductView(
            this.state,
            this.onEvent,
            (Composer) obj,
            ComposeUtils.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
