/*
 * A no-argument function that does nothing and returns Unit on every call.
 */
package app.ui.composables;
import kotlin.Unit;

public final class EmptyLambda implements oj1.a_2 {
    @Override
    public final Object f() {
        return Unit.INSTANCE;
    }
}
