/*
 * Draw callback that first calls N1 on the scope and then, only when the step state is CURRENT,
 * draws the captured bitmap at an x offset of minus alpha; other states add nothing after N1.
 */
package stepper;

import android.graphics.Bitmap;

import app.graphics.j0_2;

import stepper.state.StepState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapDrawLambda implements oj1.l_2 {
    public final StepState state;
    public final Bitmap bitmap;
    public final float alpha;

    public BitmapDrawLambda(StepState state, Bitmap bitmap, float alpha) {
        this.state = state;
        this.bitmap = bitmap;
        this.alpha = alpha;
    }

    @Override
    public final Object j(Object scopeArg) {
        i2.c_2 drawScope = (i2.c_2) scopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
        drawScope.N1();
        if (this.state == StepState.CURRENT) {
            // Packed offset: x = -alpha in the high 32 bits, y = 0 in the low 32 bits
            long offset = (long) Float.floatToRawIntBits(-this.alpha) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            i2.e_2.M(drawScope, new j0_2(this.bitmap), offset, null, 60);
        }
        return Unit.INSTANCE;
    }
}
