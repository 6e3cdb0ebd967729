/*
 * Rounds a PixelPoint and packs it into a PackedPoint, with x in the high 32 bits and y in the low
 * 32.
 */
package app.callbacks3;

import kotlin.jvm.functions.Function1;
import app.layout.util.PackedPoint;

public final class PointToLongMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PixelPoint pixelPoint = (PixelPoint) obj;
        // Unlike PointPackingMapper there is no clamping; masking y keeps a negative y from
        // overwriting x. Example: (2, -1) becomes (2L << 32) | 4294967295L, which ValueMapper kind
        // 0 reads back as (2, -1).
        return new PackedPoint((((long) Math.round(pixelPoint.x)) << 32) | (Math.round(pixelPoint.y) & 4294967295L));
    }
}
