/*
 * Stores a fixed int and a callback; f passes that int, autoboxed, to callback.j and then returns
 * Unit.INSTANCE.
 */
package app.checkout.lambdas;

import kotlin.Unit;

public final class IntCallbackLambda implements oj1.a_2 {
    public final oj1.l_2 callback;
    public final int value;

    @Override
    public final Object f() {
        this.callback.j(this.value);
        return Unit.INSTANCE;
    }

    public IntCallbackLambda(int n, oj1.l_2 function1) {
        this.callback = function1;
        this.value = n;
    }
}
