/*
 * Cache-building callback that wraps its step state, bitmap and alpha in a new BitmapDrawLambda
 * and returns what the scope's b method gives for it, so the CURRENT-state check runs in
 * BitmapDrawLambda, not here.
 */
package stepper;

import android.graphics.Bitmap;

import stepper.state.StepState;
import kotlin.jvm.internal.Intrinsics;

public final class GradientBitmapLambda implements oj1.l_2 {
    public final StepState state;
    public final Bitmap bitmap;
    public final float alpha;

    public GradientBitmapLambda(StepState state, Bitmap bitmap, float alpha) {
        this.state = state;
        this.bitmap = bitmap;
        this.alpha = alpha;
    }

    @Override
    public final Object j(Object scopeArg) {
        d2.g_2 cacheScope = (d2.g_2) scopeArg;
        Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
        return cacheScope.b(new BitmapDrawLambda(this.state, this.bitmap, this.alpha));
    }
}
