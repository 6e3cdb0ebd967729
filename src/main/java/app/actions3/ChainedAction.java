/*
 * Wraps another no-argument function so that calling it runs that function and always yields Unit,
 * dropping the wrapped result.
 */
package app.actions3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ChainedAction implements Function0 {
    public final Function0 action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ChainedAction(Function0 action) {
        this.action = action;
    }
}
