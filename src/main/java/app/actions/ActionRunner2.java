/*
 * Wraps a stored function as a no-argument callback that returns Unit: mode 0 sends a Reload event
 * carrying null to it, and any other mode calls it with no arguments.
 */
package app.actions;

import base.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import segmentable.EvmeTraViewModel;

public final class ActionRunner2 implements Function0 {
    public final int mode;
    /**
     * Cast to Function1 in mode 0 and to Function0 otherwise, so the caller must pass the kind
     * that matches the mode or invoke throws ClassCastException.
     */
    public final Function function;

    public ActionRunner2(Function function, int i) {
        this.mode = i;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function1) this.function).invoke(new EvmeTraViewModel.Reload(null));
                return Unit.INSTANCE;

            default:
                ((Function0) this.function).invoke();
                return Unit.INSTANCE;
        }
    }
}
