/*
 * Compose restart lambda: given a Composer, it calls CompactContent.PullRefreshIndicator again
 * with the flag, state, modifier and two offsets captured at construction.
 */
package ui.pullrefresh;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CompactContentLambda implements Function2 {
    public final boolean isEnabled;
    public final PullRefreshState state;
    public final androidx.compose.ui.e_2 modifier;
    public final long startOffset;
    public final long endOffset;

    public CompactContentLambda(boolean isEnabled, PullRefreshState pullRefreshState, androidx.compose.ui.e_2 modifier, long j, long j2, int i) {
        this.isEnabled = isEnabled;
        this.state = pullRefreshState;
        this.modifier = modifier;
        this.startOffset = j;
        this.endOffset = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is ignored; the constant 65 is run through updateChangedFlags
        // instead, so every restart passes the same flag mask.
        CompactContent.PullRefreshIndicator(this.isEnabled, this.state, this.modifier, this.startOffset, this.endOffset, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
