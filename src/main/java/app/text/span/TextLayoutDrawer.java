/*
 * Draws the marker of a StyledLeadingMarginSpan on a canvas. The marker shape is created for the
 * given position, reading direction and span color. Each shape is vertically centred on offsetY
 * and starts horizontally at offsetX. Path shapes, uniform or non-uniform rounded boxes, and plain
 * rects each take their own drawing route.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.alignment.TextAlignment;

import app.config.RectUtils;

import kotlin.jvm.functions.Function0;

import app.geometry.BoundingBox;
import app.geometry.RoundedBox;

import app.graphics.DrawShape;
import app.graphics.OutlinePath;
import app.graphics.PathFactory;
import app.graphics.PathShape;

import kotlin.Unit;

import app.layout.util.ReadingDirection;

import kotlin.NoWhenBranchMatchedException;

public final class TextLayoutDrawer implements Function0 {
    public final StyledLeadingMarginSpan layout;
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int offsetX;
    public final float offsetY;
    public final long position;

    public TextLayoutDrawer(StyledLeadingMarginSpan layout, long position, int direction, Canvas canvas, Paint paint, int offsetX, float offsetY) {
        this.layout = layout;
        this.position = position;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke() {
        // A span without a marker draws nothing and still returns Unit.
        if (this.layout.marker == null) {
            return Unit.INSTANCE;
        }
        // Only a positive direction counts as left-to-right. Zero and negative values both give
        // Rtl.
        DrawShape shape = this.layout.marker.create(this.position, this.direction > 0 ? ReadingDirection.Ltr : ReadingDirection.Rtl, this.layout.color);
        float left = (float) this.offsetX;
        if (shape instanceof DrawShape.BoundsShape) {
            this.canvas.save();
            OutlinePath source = ((DrawShape.BoundsShape) shape).source;
            BoundingBox bounds = source.getBounds();
            // Shifting up by half the bounds height centres the path on offsetY. For example,
            // height 10 and offsetY 20 put its top at 15.
            this.canvas.translate(left, this.offsetY - (bounds.bottom - bounds.top) / 2.0f);
            // Only PathShape sources carry a drawable android Path. Any other outline source
            // throws.
            if (source instanceof PathShape) {
                this.canvas.drawPath(((PathShape) source).path, this.paint);
                this.canvas.restore();
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        } else if (shape instanceof DrawShape.QuadShape) {
            RoundedBox quad = ((DrawShape.QuadShape) shape).quad;
            if (RectUtils.isUniform(quad)) {
                // x component of the packed top-left corner radius
                float radius = Float.intBitsToFloat((int) (quad.topLeftCornerRadius >> 32));
                // Width is multiplied by direction, so direction -1 grows the box leftward. For
                // example, offsetX 40 and width 12 give a far edge at 28.
                this.canvas.drawRoundRect(left, this.offsetY - quad.getHeight() / 2.0f, left + (quad.getWidth() * ((float) this.direction)), this.offsetY + (quad.getHeight() / 2.0f), radius, radius, this.paint);
            } else {
                // Non-uniform corners need a full path. It is drawn after translating so that its
                // vertical centre lands on offsetY.
                PathShape path = PathFactory.create();
                OutlinePath.addToPath(path, quad);
                this.canvas.save();
                this.canvas.translate(left, this.offsetY - quad.getHeight() / 2.0f);
                this.canvas.drawPath(path.path, this.paint);
                this.canvas.restore();
            }
        } else if (shape instanceof DrawShape.RectShape) {
            BoundingBox rect = ((DrawShape.RectShape) shape).rect;
            // The half-height centres the rect on offsetY. For example, a 6-high rect at offsetY
            // 20 spans 17 to 23.
            float hHeight = (rect.bottom - rect.top) / 2.0f;
            float x1 = TextAlignment.alignX(rect.right, rect.left, this.direction, left);
            this.canvas.drawRect(left, this.offsetY - hHeight, x1, hHeight + this.offsetY, this.paint);
        } else {
            // Any other DrawShape subtype is rejected rather than silently skipped.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
