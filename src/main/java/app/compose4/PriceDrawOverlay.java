/*
 * Draw-with-content callback that paints the layer's own content first. It then draws a rectangle
 * in the stored color and alpha over a horizontal band of that content, spanning the full width
 * from 60% to 90% of the height.
 */
package app.compose4;

import kotlin.Unit;
import drawing.DrawScope;
import drawing.DrawScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PriceDrawOverlay implements Function1 {
    public final float alpha;
    public final long color;

    public PriceDrawOverlay(long color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawWithContent = (DrawScope) obj;
        // Throws at once if the DrawScope receiver is null, before anything is drawn.
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
        drawWithContent.drawContent();
        // Offsets and sizes are two floats packed into one long (x in the high bits, y in the low bits).
        float top = Float.intBitsToFloat((int) (drawWithContent.getSize() & 0xffffffffL)) * 0.6F;
        long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawWithContent.getSize() & 0xffffffffL)) * 0.3F;
        long size = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
        DrawScopeKt.drawRect(drawWithContent, color, topLeft, size, alpha, 0, null, 496);
        return Unit.INSTANCE;
    }
}
