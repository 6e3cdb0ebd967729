/*
 * Calls the wrapped action exactly once per invoke and returns Unit; either value of kind leads to
 * the same call.
 */
package app.textlink;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DualAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public DualAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            this.action.invoke();
        } else {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
