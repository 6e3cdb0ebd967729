/*
 * Runs the wrapped callback chosen by kind: kind 0 invokes it as an oj1.a_2, and any other kind
 * sends BelneZaAction.ShowClearAllDialog.INSTANCE to it as an oj1.l_2; both return Unit.INSTANCE.
 */
package onboarding.ui;

import app.belneza.BelneZaAction;
import kotlin.Unit;

public final class FlowCollectorCallback implements oj1.a_2 {
    public final int kind;
    public final zi1.f_2 callback;

    public FlowCollectorCallback(zi1.f_2 function, int i) {
        this.kind = i;
        this.callback = function;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                ((oj1.a_2) this.callback).f();
                return Unit.INSTANCE;
            default:
                ((oj1.l_2) this.callback).j(BelneZaAction.ShowClearAllDialog.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
