package app.ui.composables;
import kotlin.Unit;

public final class LinearProgressLambda implements oj1.l_2 {
    @Override
    public final Object j(Object arg) {
        // Null-checks the receiver and draws nothing extra.
        pj1.k_2.h((androidx.compose.ui.graphics.drawscope.DrawScope) arg, "$this$LinearProgressIndicator");
        return Unit.INSTANCE;
    }
}
