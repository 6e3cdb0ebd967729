/*
 * Predicate that is TRUE when the forced flag is set, or when the state's offsetAnim.c() is above
 * 0.5, and FALSE otherwise.
 */
package ui.pullrefresh;

import kotlin.jvm.functions.Function0;

public final class CompactSizeCondition implements Function0 {
    public final boolean isForced;
    public final PullRefreshState state;

    public CompactSizeCondition(boolean z, PullRefreshState pullRefreshState) {
        this.isForced = z;
        this.state = pullRefreshState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The comparison is strict: 0.5 yields FALSE unless forced, while 0.6 yields TRUE.
        if (!this.isForced && !(this.state.offsetAnim.c() > 0.5f)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
