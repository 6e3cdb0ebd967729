/*
 * Wraps a no-argument function and calls it once per invoke, returning Unit; both values of type
 * lead to the same call.
 */
package ui.labels;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RepeatingAction implements Function0 {
    public final int type;
    public final Function0 action;

    public RepeatingAction(int i2, Function0 function0) {
        this.type = i2;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Whatever action returns is dropped, and invoke returns Unit in every case.
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
