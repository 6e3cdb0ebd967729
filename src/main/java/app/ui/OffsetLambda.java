/*
 * Draws a line in the captured color from x 0 to the full width of the draw area, at a y of half
 * the thickness, with a stroke as wide as the thickness.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class OffsetLambda implements Function1 {
    public final float thickness;

    public final long color;
    public OffsetLambda(long color, float thickness) {
        this.thickness = thickness;
        this.color = color;
    }
    @Override
    public Object invoke(Object arg1) {
        app.drawing.DrawScope drawScope = (app.drawing.DrawScope) arg1;
        float thickness = this.thickness;
        float strokeWidth = drawScope.toPx(thickness);
        float thicknessPx = drawScope.toPx(thickness);
        float divisor = 2;
        // Points are packed as two floats in one long, x in the upper 32 bits and y in the lower;
        // if the thickness converts to 4px, the start is (0, 2) and the end is (width, 2).
        long start = ((long) Float.floatToRawIntBits(0.0F)) << 32 | ((long) (Float.floatToRawIntBits(thicknessPx / divisor))) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float halfThickness = drawScope.toPx(thickness) / divisor;
        long widthBits = (long) (Float.floatToRawIntBits(width));
        long end = ((long) (Float.floatToRawIntBits(halfThickness))) & 0xffffffffL | widthBits << 32;
        app.drawing.DrawScope.drawLine(drawScope, color, start, end, strokeWidth, 0, null, 496);
        return kotlin.Unit.INSTANCE;
    }
}
