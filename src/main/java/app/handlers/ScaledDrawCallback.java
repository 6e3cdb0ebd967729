/*
 * Draw callback that paints the node's content and then an image taken from a holder, shifted by
 * the stored size. The translation is applied before drawing and undone in a finally block.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import app.graphics.DrawStyle;
import app.graphics.ImageBitmap;
import app.graphics.TintStyle;
import androidx.compose.ui.geometry.Size;
import app.drawing.DrawHelpers;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.internal.Holder;
import kotlin.Unit;

public final class ScaledDrawCallback implements Function1 {
    public final Size size;
    public final Holder brush;
    public final long color;
    public final DrawStyle style;

    public ScaledDrawCallback(Size size, Holder brush, long color, TintStyle style) {
        this.size = size;
        this.brush = brush;
        this.color = color;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o) {
        Holder brush = this.brush;
        long color = this.color;
        DrawStyle style = this.style;
        DrawScope scope = (DrawScope) o;
        scope.drawContent();
        Size size = this.size;
        float width = size.width;
        float height = size.height;
        // Width and height serve as translation distances, so a 10 by 20 size moves the image 10
        // right and 20 down.
        scope.getTransformHandle().transform.translate(width, height);
        try {
            DrawHelpers.drawImage(scope, (ImageBitmap) brush.value, 0L, color, 0L, 0L, 0.0F, null, style, 0, 0, 890);
        } finally {
            // Translating back by the same amounts restores the transform even if drawing throws,
            // so later draws are not shifted.
            scope.getTransformHandle().transform.translate(-width, -height);
        }
        return Unit.INSTANCE;
    }
}
