/*
 * Calls StoriesContent again with the stored page state, event handler, FacadeSource and
 * SnackbarDisplay. v unboxes its second argument with intValue, so a null there throws, but the
 * value itself is ignored. The flags come from the constructor's changedFlags instead.
 */
package app.jalrevia;


import facade.FacadeSource;

import energy.insights.PageState;

import snackbar2.SnackbarDisplay;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilterComposeLambda implements oj1.p_2 {
    public final PageState state;
    public final oj1.l_2 onEvent;
    public final FacadeSource facadeSource;
    public final SnackbarDisplay snackbarDisplay;
    public final int changedFlags;

    public FilterComposeLambda(PageState state, oj1.l_2 onEvent, FacadeSource facadeSource,
            SnackbarDisplay snackbarDisplay, int changedFlags) {
        this.state = state;
        this.onEvent = onEvent;
        this.facadeSource = facadeSource;
        this.snackbarDisplay = snackbarDisplay;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 composer = (n1.j_2) o;
        ((Integer) o1).intValue();
        // Bit 0 is set before the update; for example, changedFlags 6 becomes 7, while a value
        // that already has bit 0 set goes through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        StoriesScreenKt.StoriesContent(state, onEvent, facadeSource, snackbarDisplay, composer, changed);
        return Unit.INSTANCE;
    }
}
