/*
 * Composable callback that redraws the state content: given the Composer, it calls
 * showStateContent with the stored scroll state, screen state and event handler, then returns
 * Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import segmentable.EvmeTraState;
import textutil.ComposeUtils;

public final class ColoredContentLambda implements Function2 {
    public final ScrollState scrollState;
    public final EvmeTraState state;
    public final Function1 onEvent;
    public final int changed;

    public ColoredContentLambda(
        ScrollState scrollState,
        EvmeTraState evmeTraState,
        Function1 function1,
        int i
    ) {
        this.scrollState = scrollState;
        this.state = evmeTraState;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed flags are passed with bit 0 set, so for example a stored value of 4
        // becomes 5; the incoming Integer does not affect them.
        EvmeTraScreenKt.showStateContent(
            this.scrollState,
            this.state,
            this.onEvent,
            (Composer) obj,
            ComposeUtils.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
