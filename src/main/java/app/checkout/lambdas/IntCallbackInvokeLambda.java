/*
 * Captures an int and a callback; each call of f hands the int, boxed as an Integer, to the
 * callback's j and returns Unit.INSTANCE.
 */
package app.checkout.lambdas;

import kotlin.Unit;

public final class IntCallbackInvokeLambda implements oj1.a_2 {
    public final oj1.l_2 callback;
    public final int value;

    @Override
    public final Object f() {
        this.callback.j(this.value);
        return Unit.INSTANCE;
    }

    public IntCallbackInvokeLambda(int n, oj1.l_2 function1) {
        this.callback = function1;
        this.value = n;
    }
}
