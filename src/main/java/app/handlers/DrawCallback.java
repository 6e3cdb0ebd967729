/*
 * Draw callback that paints the node's content and then a rectangle with the stored brush, color,
 * size and offset.
 */
package app.handlers;

import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function1;
import app.drawing.DrawHelpers;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class DrawCallback implements Function1 {
    public final Brush brush;
    public final long color;
    public final long size;
    public final Offset offset;

    public DrawCallback(Brush brush, long color, long size, Offset offset) {
        this.brush = brush;
        this.color = color;
        this.size = size;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope scope = (DrawScope) o;
        scope.drawContent();
        // The rectangle is drawn after drawContent, so it is painted over the content rather than
        // under it.
        DrawHelpers.drawRect(scope, brush, color, size, 0.0F, offset, 104);
        return Unit.INSTANCE;
    }
}
