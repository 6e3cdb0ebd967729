/*
 * Pushes a new refreshing flag and new offsets into a PullRefreshState. When the flag changes, it
 * records the new value, passes 0 to restingOffset, and hands an AnimateIndicatorLambda to
 * um1.g_2.c together with the state's scope. The threshold always takes offsetStart's value. The
 * refresh offset takes offsetEnd's value only when it differs, and a second AnimateIndicatorLambda
 * is handed over only while refreshing.
 */
package ui.pullrefresh;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.Unit;

public final class AnimateSelectedLambda implements Function0 {
    public final PullRefreshState state;
    public final boolean enabled;
    public final FloatRef offsetStart;
    public final FloatRef offsetEnd;

    public AnimateSelectedLambda(PullRefreshState pullRefreshState, boolean z, FloatRef floatRef, FloatRef floatRef2) {
        this.state = pullRefreshState;
        this.enabled = z;
        this.offsetStart = floatRef;
        this.offsetEnd = floatRef2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PullRefreshState pullRefreshState = this.state;
        boolean z = this.enabled;
        FloatRef floatRef = this.offsetStart;
        FloatRef floatRef2 = this.offsetEnd;
        if (pullRefreshState.getRefreshing() != z) {
            pullRefreshState.refreshing.setValue(z);
            pullRefreshState.restingOffset.l(0.0f);
            // The indicator target is the current refresh offset when switching on and 0 when
            // switching off. For example, with refreshOffset at 80, enabling gives a target of 80
            // and disabling gives 0.
            um1.g_2.c(pullRefreshState.scope, null, null, new AnimateIndicatorLambda(pullRefreshState, z ? pullRefreshState.refreshOffset.c() : 0.0f, null), 3);
        }
        pullRefreshState.thresholdOffset.l(floatRef.a);
        // Exact float comparison, so any change in the end offset, however small, counts as
        // different.
        if (!(pullRefreshState.refreshOffset.c() == floatRef2.a)) {
            pullRefreshState.refreshOffset.l(floatRef2.a);
            // The refresh offset is updated even when not refreshing, but no indicator lambda is
            // handed over in that case.
            if (pullRefreshState.getRefreshing()) {
                um1.g_2.c(pullRefreshState.scope, null, null, new AnimateIndicatorLambda(pullRefreshState, floatRef2.a, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
