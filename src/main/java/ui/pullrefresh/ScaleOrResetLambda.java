/*
 * Two callbacks share one class, chosen by kind. Kind 0 returns half of a PullRefreshState's
 * restingOffset.c() as a boxed Float. Any other kind calls b() on an f2_2 target.
 */
package ui.pullrefresh;

import kotlin.jvm.functions.Function0;

import app.ui3.f2_2;

import kotlin.Unit;

public final class ScaleOrResetLambda implements Function0 {
    public final Object target;
    public final int kind;

    public ScaleOrResetLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For example, a value of 40 from restingOffset.c() yields 20.
                return Float.valueOf(((PullRefreshState) this.target).restingOffset.c() * 0.5f);
            default:
                ((f2_2) this.target).b();
                return Unit.INSTANCE;
        }
    }
}
