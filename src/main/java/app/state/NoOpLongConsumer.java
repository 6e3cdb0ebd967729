/*
 * Function that unboxes its argument as a Long and discards it, returning Unit; a non-Long
 * argument throws ClassCastException and a null one a NullPointerException.
 */
package app.state;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NoOpLongConsumer implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        ((Long) arg).longValue();
        return Unit.INSTANCE;
    }
}
