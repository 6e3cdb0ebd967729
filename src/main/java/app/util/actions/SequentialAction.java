/*
 * Runs two callbacks on the same argument, first then second, and discards both results; if the
 * first throws, the second does not run.
 */
package app.util.actions;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SequentialAction implements Function1 {
    public final Function1 first;
    public final Function1 second;

    public SequentialAction(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        first.invoke(o);
        second.invoke(o);
        return Unit.INSTANCE;
    }
}
