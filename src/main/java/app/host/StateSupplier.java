/*
 * Supplier switched on kind: kind 0 returns ComponentActivity.e for the held activity, and any
 * other kind returns the held PagerState's current page count, boxed as an Integer.
 */
package app.host;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

public final class StateSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public StateSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.e((ComponentActivity) this.target);
            default:
                return ((PagerState) this.target).getPageCount();
        }
    }
}
