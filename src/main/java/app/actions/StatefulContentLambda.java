/*
 * Composable callback that shows the product card for a stored EvmeTraState, event handler and
 * enabled flag, given the Composer as its first argument.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import segmentable.EvmeTraState;
import textutil.ComposeUtils;

public final class StatefulContentLambda implements Function2 {
    public final EvmeTraState state;
    public final Function1 onEvent;
    public final boolean enabled;

    public StatefulContentLambda(EvmeTraState evmeTraState,
        Function1 function1, boolean z2, int i) {
        this.state = evmeTraState;
        this.onEvent = function1;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Changed flags are fixed at 1, whatever the constructor's int or the incoming Integer
        // hold.
        EvmeTraScreenKt.showProductCard(
            this.state,
            this.onEvent,
            this.enabled,
            (Composer) obj,
            ComposeUtils.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
