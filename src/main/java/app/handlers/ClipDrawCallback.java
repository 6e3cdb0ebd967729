/*
 * Draw callback that paints the node's content and then a box with the stored brush. With clip
 * set, the box is drawn at once. Otherwise the first packed component of color is compared with
 * cornerX, which chooses between drawing inside a rectangle inset by cornerY and drawing a shrunk
 * value with the stored offset, size and style.
 */
package app.handlers;

import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function1;
import app.drawing.DrawHelpers;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.drawing.Style;
import app.drawing.Transform;
import kotlin.Unit;

public final class ClipDrawCallback implements Function1 {
    public final boolean clip;
    public final Brush brush;
    public final long color;
    public final float cornerX;
    public final float cornerY;
    public final long offset;
    public final long size;
    public final Style style;

    public ClipDrawCallback(boolean clip, Brush brush, long color, float cornerX, float cornerY,
            long offset, long size, Style style) {
        this.clip = clip;
        this.brush = brush;
        this.color = color;
        this.cornerX = cornerX;
        this.cornerY = cornerY;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope) o;
        // Content is drawn first so that the box lands on top of it.
        scope.drawContent();
        boolean clip = this.clip;
        Brush brush = this.brush;
        long color = this.color;
        if (clip) {
            DrawHelpers.drawBox(scope, brush, 0L, 0L, color, null, 246);
        } else {
            // Packed float pair: the high 32 bits hold the first component, the low 32 bits the second.
            float x = Float.intBitsToFloat((int) (color >> 32));
            float cornerX = this.cornerX;
            if (x < cornerX) {
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float cornerY = this.cornerY;
                // cornerY insets all four sides, so on a 100 by 60 scope with cornerY 4 the clip
                // spans from 4,4 to 96,56.
                float right = width - cornerY;
                float bottom = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - cornerY;
                Transform.Handle transform = scope.getTransformHandle();
                // The transform size is saved before the canvas save so that the finally block can
                // put both back, even if drawing throws, and later draws are not left clipped.
                long savedState = transform.getSize();
                transform.getCanvas().save();
                try {
                    transform.transform.clipRect(cornerY, cornerY, right, bottom, 0);
                    DrawHelpers.drawBox(scope, brush, 0L, 0L, color, null, 246);
                } finally {
                    transform.getCanvas().restore();
                    transform.setSize(savedState);
                }
            } else {
                // Otherwise color is passed through FacetsRequest.shrink with cornerX before
                // drawing with the stored offset, size and style.
                long cornerRadius = FacetsRequest.shrink(color, cornerX);
                DrawHelpers.drawBox(scope, brush, this.offset, this.size, cornerRadius, this.style, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
