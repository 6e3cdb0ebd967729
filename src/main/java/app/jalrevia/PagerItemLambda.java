/*
 * Two-argument composable lambda that calls EnergyStories again with its captured items, content,
 * scope and callback, so that the composition can restart that call on its own.
 */
package app.jalrevia;

import facade.FacadeSource;
import energy.insights.PageState;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import snackbar2.SnackbarDisplay;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PagerItemLambda implements p_2 {
    public final PageState.Content items;
    public final FacadeSource content;
    public final SnackbarDisplay scope;
    public final l_2 callback;
    public final int flags;

    public PagerItemLambda(PageState.Content items, FacadeSource content, SnackbarDisplay scope, l_2 callback, int flags) {
        this.items = items;
        this.content = content;
        this.scope = scope;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        j_2 composer = (j_2) arg1;
        ((Integer) arg2).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags. Stored flags of 0
        // therefore go in as 1, and the incoming integer argument is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        StoriesScreenKt.EnergyStories(this.items, this.content, this.scope, this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
