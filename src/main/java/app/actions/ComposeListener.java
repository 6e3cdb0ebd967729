/*
 * Recomposes EvmeTraScreen.Content with the captured state and onEvent, taking the Composer from
 * the first argument. The second Integer argument is unboxed but ignored. The flags passed on come
 * from updateChangedFlags applied to the captured changed value with its lowest bit set, so
 * changed 6 becomes 7 before the update.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import segmentable.EvmeTraState;
import textutil.ComposeUtils;

import kotlin.Unit;

public final class ComposeListener implements Function2 {
    public final EvmeTraScreen screen;
    public final EvmeTraState state;
    public final Function1 onEvent;
    public final int changed;

    public ComposeListener(EvmeTraScreen screen, EvmeTraState evmeTraState, Function1 function1, int changed) {
        this.screen = screen;
        this.state = evmeTraState;
        this.onEvent = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        this.screen.Content(this.state, this.onEvent, composer, flags);
        return Unit.INSTANCE;
    }
}
