/*
 * Wraps an action so that f() runs it, discards its result and returns Unit.INSTANCE.
 */
package app.card2;

import kotlin.Unit;

public final class ClickActionWrapper implements oj1.a_2 {
    public final oj1.a_2 action;

    public ClickActionWrapper(oj1.a_2 function0) {
        this.action = function0;
    }

    @Override
    public final Object f() {
        this.action.f();
        return Unit.INSTANCE;
    }
}
