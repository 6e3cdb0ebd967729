/*
 * Unpacks a PackedIntPoint into a PixelPoint, taking x from the high 32 bits and y from the low 32
 * bits.
 */
package app.callbacks3;

import kotlin.jvm.functions.Function1;
import app.layout.util.PackedIntPoint;

public final class LongToPointMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PackedIntPoint packedIntPoint = (PackedIntPoint) obj;
        // For value (3L << 32) | 4 this gives x 3 and y 4; the int cast of the low half makes
        // values with bit 31 set negative.
        return new PixelPoint((int) (packedIntPoint.value >> 32), (int) (packedIntPoint.value & 4294967295L));
    }
}
