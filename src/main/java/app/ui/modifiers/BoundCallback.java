/*
 * Turns a one-argument function into a no-argument one by storing its argument, so each invoke
 * calls block with that same argument and returns Unit.
 */
package app.ui.modifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundCallback implements Function0 {
    public final Function1 block;
    public final Object argument;

    public BoundCallback(Object obj, Function1 function1) {
        this.block = function1;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        this.block.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
