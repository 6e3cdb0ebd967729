/*
 * Compose restart lambda: given a Composer, it calls CompactContent.CircularArrowIndicator again
 * with the state, the packed padding value and the modifier captured at construction.
 */
package ui.pullrefresh;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
    public final PullRefreshState state;
    public final long padding;
    public final androidx.compose.ui.e_2 modifier;

    public ContentLambda(PullRefreshState pullRefreshState, long j, androidx.compose.ui.e_2 modifier, int i) {
        this.state = pullRefreshState;
        this.padding = j;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed-flags integer is ignored; the constant 385 is run through
        // updateChangedFlags instead, so every restart uses the same mask.
        CompactContent.CircularArrowIndicator(this.state, this.padding, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
