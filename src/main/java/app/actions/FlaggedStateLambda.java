/*
 * Composable callback that shows a single ItemState with its event handler, taking the Composer as
 * the first invoke argument and returning Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import segmentable.ItemState;
import textutil.ComposeUtils;

public final class FlaggedStateLambda implements Function2 {
    public final ItemState item;
    public final Function1 onEvent;
    public final int changed;

    public FlaggedStateLambda(ItemState item, Function1 function1, int i) {
        this.item = item;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored changed flags, so a stored 2 is passed on as 3.
        EvmeTraScreenKt.showItem(
            this.item,
            this.onEvent,
            (Composer) obj,
            ComposeUtils.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
