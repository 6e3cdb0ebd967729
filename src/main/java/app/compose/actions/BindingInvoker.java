package app.compose.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.functions2.j_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Runs target.render for a fixed index; the composer comes in as the first argument, and the
 * second argument is ignored.
 */
public final class BindingInvoker implements Function2 {
    public final BindingTarget target;
    public final int index;

    public BindingInvoker(BindingTarget target, int index, int unused) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        j_2 composer = (j_2) arg1;
        // Passes the flag value 1 through updateChangedFlags on every call, so no caller-supplied changed
        // flags reach render.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        target.render(index, changedFlags, composer);
        return Unit.INSTANCE;
    }
}
