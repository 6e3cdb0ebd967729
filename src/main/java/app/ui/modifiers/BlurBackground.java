/*
 * Draws a rectangle behind content with a paint coloured from ShadowData.DefaultColor and, unless
 * the radius check fails, a NORMAL BlurMaskFilter built from drawBehind.s1(blurRadius). The
 * rectangle starts at the origin and spans the packed size from drawBehind.c(), and its bottom
 * edge is pulled up by that same s1 value.
 */
package app.ui.modifiers;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import app.graphics.f1_2;
import app.graphics.l0_2;
import app.graphics.m0_2;
import app.graphics.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shadow.ShadowData;

public final class BlurBackground implements Function1 {
    public final float blurRadius;

    public BlurBackground(float f) {
        this.blurRadius = f;
    }

    @Override
    public final Object invoke(Object obj) {
        i2.e_2 drawBehind = (i2.e_2) obj;
        y0_2 canvas = drawBehind.v1().a();
        l0_2 paint = m0_2.a();
        Paint paintNative = paint.a;
        float f = this.blurRadius;
        // When y3.g_2.c(f, 0) holds, no mask filter is set and the same rectangle is drawn without
        // blur.
        if (!y3.g_2.c(f, 0)) {
            paintNative.setMaskFilter(new BlurMaskFilter(drawBehind.s1(f), BlurMaskFilter.Blur.NORMAL));
        }
        paintNative.setColor(f1_2.j(ShadowData.DefaultColor));
        canvas.k(0.0f, 0.0f, Float.intBitsToFloat((int) (drawBehind.c() >> 32)), Float.intBitsToFloat((int) (drawBehind.c() & 4294967295L)) - drawBehind.s1(f), 0.0f, 0.0f, paint);
        return Unit.INSTANCE;
    }
}
