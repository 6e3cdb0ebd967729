/*
 * Takes no arguments, performs no work, and returns Unit each time f is called.
 */
package app.ui.composables;
import kotlin.Unit;

public final class EmptyNullaryLambda implements oj1.a_2 {
    @Override
    public final Object f() {
        return Unit.INSTANCE;
    }
}
