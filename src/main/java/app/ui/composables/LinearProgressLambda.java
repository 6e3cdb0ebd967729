/*
 * Accepts a DrawScope, throws if it is null, and otherwise returns Unit without issuing any
 * drawing calls.
 */
package app.ui.composables;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LinearProgressLambda implements oj1.l_2 {
    @Override
    public final Object j(Object arg) {
        Intrinsics.checkNotNullParameter((androidx.compose.ui.graphics.drawscope.DrawScope) arg, "$this$LinearProgressIndicator");
        return Unit.INSTANCE;
    }
}
