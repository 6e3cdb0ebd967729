/*
 * Draws a progress bar in two segments, the indicator from 0 to the current progress and the track
 * from after a gap up to 1, then passes the scope to onDraw.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressLambda implements Function1 {
    public final int strokeCap;

    public final float gapSize;

    public final kotlin.jvm.functions.Function0 progress;

    public final long trackColor;

    public final long color;

    public final kotlin.jvm.functions.Function1 onDraw;
    public ProgressLambda(int strokeCap, float gapSize, kotlin.jvm.functions.Function0 progress, long trackColor, long color, kotlin.jvm.functions.Function1 onDraw) {
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.progress = progress;
        this.trackColor = trackColor;
        this.color = color;
        this.onDraw = onDraw;
    }
    @Override
    public Object invoke(Object arg1) {
        app.drawing.DrawScope drawScope = (app.drawing.DrawScope) arg1;
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        int strokeCap = this.strokeCap;
        float gapSize = this.gapSize;
        float gap = gapSize;
        // A non-zero stroke cap on a bar whose height does not exceed its width widens the gap by
        // that height converted to dp.
        if (strokeCap != 0 && !(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) {
            gap += drawScope.toDp(height);
        }
        float gapFraction = gap / drawScope.toDp(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        float floatValue = ((Number) this.progress.invoke()).floatValue();
        // With a 4dp gap, cap 0 and a 200dp width, gapFraction is 0.02: progress 0.5 starts the
        // track at 0.52, progress 0.99 gives 1.01 so no track is drawn, and progress 0 leaves no
        // gap.
        float start = Math.min(floatValue, gapFraction) + floatValue;
        if (start <= 1.0F) {
            Track.drawSegment(drawScope, start, 1.0F, this.trackColor, height, strokeCap);
        }
        Track.drawSegment(drawScope, 0.0F, floatValue, this.color, height, strokeCap);
        this.onDraw.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
