/*
 * Composable callback that shows the item list for the stored screen content and event handler,
 * given the Composer as its first argument.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import segmentable.EvmeTraState;
import textutil.ComposeUtils;

public final class FlaggedContentLambda implements Function2 {
    public final EvmeTraState.Content content;
    public final Function1 onEvent;
    public final int changed;

    public FlaggedContentLambda(EvmeTraState.Content content, Function1 function1, int i) {
        this.content = content;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored flags go through with bit 0 forced on, so 0 becomes 1 and 6 becomes 7.
        EvmeTraScreenKt.showItemList(
            this.content,
            this.onEvent,
            (Composer) obj,
            ComposeUtils.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
