/*
 * Draws the pull-refresh progress ring. Pull progress is the indicator offset divided by the
 * threshold, and from it the lambda derives a rotation, start and end angles, and an arrow scale.
 * It then strokes an arc of that span in a square around the drawing centre and draws the
 * arrowhead with the same geometry and alpha. The drawing calls run inside a try whose finally
 * block always runs.
 */
package ui.pullrefresh;

import com.google.android.gms.internal.vision.n0_2;

import f2.Rect;

import i2.DrawScope;

import i2.a_2$b;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DrawProgressLambda implements Function1 {
    public final PullRefreshState state;
    public final n1.i4_2 density;
    public final long color;
    public final g2.a2_2 stroke;

    public DrawProgressLambda(PullRefreshState pullRefreshState, n1.i4_2 floatState, long j, g2.a2_2 stroke) {
        this.state = pullRefreshState;
        this.density = floatState;
        this.color = j;
        this.stroke = stroke;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Rotation and arc angles follow how far the indicator is pulled relative to the threshold.
        float indicatorOffset = this.state.getIndicatorOffset() / this.state.thresholdOffset.c();
        // Maps progress 0.4..1 onto 0..1 and gives 0 below 0.4. For example, progress 0.7 gives
        // (0.3 * 5) / 3 = 0.5, and progress 1 or more gives 1.
        float max = (Math.max(Math.min(1.0f, indicatorOffset) - 0.4f, 0.0f) * 5) / 3;
        // Overshoot past the threshold, clamped to 0..2, so it only grows once the pull exceeds
        // the threshold.
        float abs = Math.abs(indicatorOffset) - 1.0f;
        if (abs < 0.0f) {
            abs = 0.0f;
        }
        if (abs > 2.0f) {
            abs = 2.0f;
        }
        // Rotation as a fraction of a turn. At progress 1: max is 1 and abs is 0, so f3 = (0 + 0.4
        // - 0.25) * 0.5 = 0.075. At progress 0.7: f3 = (0.2 - 0.25) * 0.5 = -0.025.
        float f3 = ((abs - (((float) Math.pow(abs, 2)) / 4)) + ((0.4f * max) + (-0.25f))) * 0.5f;
        float f4 = f3 * 360;
        // The arc spans 0.8 * max of a full turn past the start. At progress 1 the start is 27
        // degrees and the end is 315, a 288-degree sweep. At progress 0.7 the start is -9 and the
        // end is 135.
        float f6 = (f3 + (max * 0.8f)) * 360;
        // The last value, the arrow scale, is capped at 1, although max cannot exceed 1 anyway.
        ArcSpec arcSpec = new ArcSpec(f3, f4, f6, Math.min(1.0f, max));
        float floatValue = ((Number) this.density.getValue()).floatValue();
        long D1 = drawScope.D1();
        a_2$b v1 = drawScope.v1();
        long d = v1.d();
        v1.a().n();
        try {
            v1.a.d(D1, f3);
            float s1 = drawScope.s1(CompactContent.ArcRadius);
            float s12 = drawScope.s1(CompactContent.StrokeWidth);
            float f7 = 2;
            // Half-size of the bounding square: the arc radius plus half the stroke width, so the
            // stroke's outer edge stays inside the square.
            float f8 = (s12 / f7) + s1;
            long a = n0_2.a(drawScope.c());
            // The packed long from n0_2.a holds two floats: the high 32 bits are the x coordinate
            // and the low 32 bits the y coordinate.
            float intBitsToFloat = Float.intBitsToFloat((int) (a >> 32));
            long a2 = n0_2.a(drawScope.c());
            float intBitsToFloat2 = Float.intBitsToFloat((int) (a2 & 4294967295L));
            long a3 = n0_2.a(drawScope.c());
            float intBitsToFloat3 = Float.intBitsToFloat((int) (a3 >> 32));
            long a4 = n0_2.a(drawScope.c());
            // A square centred on that point, extending f8 in each direction.
            Rect rect = new Rect(intBitsToFloat - f8, intBitsToFloat2 - f8, intBitsToFloat3 + f8, Float.intBitsToFloat((int) (a4 & 4294967295L)) + f8);
            // The sweep passed is f6 - f4, that is 0.8 * max * 360 degrees, so the arc is empty
            // until progress passes 0.4.
            DrawScope.L1(drawScope, this.color, f4, f6 - f4, rect.c(), rect.b(), floatValue, new i2.i_2(drawScope.s1(CompactContent.StrokeWidth), 0.0f, 2, 0, 26), 768);
            // The arrowhead uses the same rect, colour, alpha and ArcSpec, so it sits on the end
            // of the arc just drawn.
            CompactContent.drawArrow(drawScope, this.stroke, rect, this.color, floatValue, arcSpec);
        } finally {
            // The finally block passes v1 and the value d, read before the try, to e0.a0_2.c, so
            // that call runs even if drawing throws.
            e0.a0_2.c(v1, d);
        }
        return Unit.INSTANCE;
    }
}
