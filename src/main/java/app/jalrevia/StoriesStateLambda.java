/*
 * Calls the stored StoriesScreen's Content again with the stored page state and event handler. The
 * second argument is unboxed with intValue, so it must be a non-null Integer, but its value is
 * ignored. The flags are changedFlags with bit 0 set, passed through updateChangedFlags.
 */
package app.jalrevia;


import energy.insights.PageState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoriesStateLambda implements oj1.p_2 {
    public final StoriesScreen screen;
    public final PageState state;
    public final oj1.l_2 onEvent;
    public final int changedFlags;

    public StoriesStateLambda(StoriesScreen screen, PageState state, oj1.l_2 onEvent, int changedFlags) {
        this.screen = screen;
        this.state = state;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        ((Integer) o1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        screen.Content(state, onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
