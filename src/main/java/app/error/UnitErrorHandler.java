/*
 * Error callback that casts its argument to Throwable and then drops it, returning Unit whatever
 * the error was.
 */
package app.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        return Unit.INSTANCE;
    }
}
