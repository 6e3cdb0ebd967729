package app.ui.composables;

public final class LinearProgressLambda implements oj1.l_2 {
    @Override
    public final Object j(Object arg) {
        // Null-checks the receiver and draws nothing extra.
        pj1.k_2.h((androidx.compose.ui.graphics.drawscope.DrawScope) arg, "$this$LinearProgressIndicator");
        return zi1.b0_2.a;
    }
}
