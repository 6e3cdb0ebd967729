/*
 * Draws a circular progress indicator into a DrawScope. It first draws a full 360-degree track arc
 * in the track color, then a foreground arc in the main color. That arc's start and sweep come
 * from four animated State values read on every draw. The rotation step, the start and end angles
 * and the rotation offset combine into the start angle, and a non-zero stroke cap pushes that
 * start forward.
 */
package app.ui.generated;

import androidx.compose.animation.core.InfiniteTransition;

import drawscope.DrawScope;
import drawscope.Stroke;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class CircularProgressDrawer implements Function1 {
    public final long trackColor;
    public final Stroke stroke;
    public final float strokeWidth;
    public final long color;
    public final State rotationStep;
    public final State endAngle;
    public final State startAngle;
    public final State rotationOffset;

    public CircularProgressDrawer(long j2, Stroke stroke, float f11, long j11, InfiniteTransition.TransitionAnimationState state, InfiniteTransition.TransitionAnimationState state2, InfiniteTransition.TransitionAnimationState state3, InfiniteTransition.TransitionAnimationState state4) {
        this.trackColor = j2;
        this.stroke = stroke;
        this.strokeWidth = f11;
        this.color = j11;
        this.rotationStep = state;
        this.endAngle = state2;
        this.startAngle = state3;
        this.rotationOffset = state4;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        long trackColor = this.trackColor;
        Stroke stroke = this.stroke;
        ProgressIndicators.drawArc(drawScope, 0.0f, 360.0f, trackColor, stroke);
        // Each rotation step adds 216 degrees, wrapped below 360: step 1 gives 216, and step 2
        // gives 432 % 360 = 72.
        float rotation = ((Number) this.rotationStep.getValue()).intValue() * 216.0f % 360.0f;
        float end = ((Number) this.endAngle.getValue()).floatValue();
        State startAngle = this.startAngle;
        float sweep = Math.abs(end - ((Number) startAngle.getValue()).floatValue());
        // The -90 shifts the arc's origin back by a quarter turn before the animated offset is
        // added.
        float offset = ((Number) this.rotationOffset.getValue()).floatValue() + (rotation + -90.0f);
        float start = ((Number) startAngle.getValue()).floatValue() + offset;
        float capAdjustment;
        // With a cap, the start moves forward by half the cap's angular width, strokeWidth /
        // radius converted to degrees and halved. For example, stroke 4 on radius 20 gives 0.2 rad
        // ≈ 11.46°, so the shift is about 5.73°.
        if (stroke.cap == 0) {
            capAdjustment = 0.0f;
        } else {
            float radius = ProgressIndicators.INDICATOR_DIAMETER / 2;
            // 57.29578: degrees per radian
            capAdjustment = this.strokeWidth / radius * 57.29578f / 2.0f;
        }
        float adjustedStart = start + capAdjustment;
        // The sweep is floored at 0.1 degrees, so equal start and end angles still draw a
        // 0.1-degree arc.
        ProgressIndicators.drawArc(drawScope, adjustedStart, Math.max(sweep, 0.1f), this.color, stroke);
        return Unit.INSTANCE;
    }
}
