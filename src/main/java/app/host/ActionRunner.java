/*
 * Zero-argument callback whose behaviour is picked by kind: kind 0 passes the held activity to the
 * static ComponentActivity.m and returns its result, and any other kind sends the retry event to
 * the held one-argument function and returns Unit.
 */
package app.host;

import androidx.activity.ComponentActivity;

import app.crosssell.CrossSellEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.m((ComponentActivity) this.target);
            // Any kind other than 0 lands here, so target must then be a Function1 or the cast
            // throws ClassCastException.
            default:
                ((Function1) this.target).invoke(CrossSellEvent.OnRetry.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
