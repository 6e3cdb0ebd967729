/*
 * Function1 whose behaviour is chosen by kind: kind 0 builds a CartView for a given Context, and
 * any other kind packs a Point's two floats into one PackedOffset long.
 */
package app.callbacks2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import app.geometry.Point;
import app.units.PackedOffset;

public final class ContextMapper implements Function1 {
    public final int kind;

    public ContextMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                return new CartView(context, null, 0);
            default:
                Point point = (Point) obj;
                float f = point.x;
                float f2 = point.y;
                // x goes into the high 32 bits, y into the low 32 bits
                long j = Float.floatToRawIntBits(f);
                // Masking y's bits with 0xFFFFFFFF keeps a negative int from sign-extending over
                // x. For example, y = -1.0f has raw bits 0xBF800000 and is kept as
                // 0x00000000BF800000 in the low half.
                return new PackedOffset((Float.floatToRawIntBits(f2) & 4294967295L) | (j << 32));
        }
    }
}
