/*
 * Holds one animation keyframe: its start and end values, optional interpolators and the frame
 * range it spans. Progress values place that range on a 0 to 1 scale of the owning composition.
 * They are computed lazily and cached in fields, so later calls skip the division. Keyframes
 * without a composition report the full 0 to 1 range, and the single-value constructor builds a
 * static keyframe whose start and end are equal.
 */
package app.animation4;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import anim.Composition;

import values.AnimatedValue;

public class Keyframe<T> {
    public final  Composition composition;
    public final  T startValue;
    public  T endValue;
    public final  Interpolator interpolator;
    public final  Interpolator xInterpolator;
    public final  Interpolator yInterpolator;

    public final  float startFrame;
    public  Float endFrame;

    public float startProgressCache = -3987645.8F;
    public float endProgressCache = -3987645.8F;
    public int startIntCache = 784923401;
    public int endIntCache = 784923401;
    /**
     * Float.MIN_VALUE means not yet computed; a real progress equal to exactly that value would be
     * recomputed on each call.
     */
    public float startLinearCache = Float.MIN_VALUE;
    public float endLinearCache = Float.MIN_VALUE;

    public PointF startPathCache = null;
    public PointF endPathCache = null;

    public  final float getEndProgress() {
        // Without a composition there is no frame scale, so the keyframe ends at the end of the
        // timeline.
        if (this.composition == null) {
            return 1.0F;
        } else {
            if (this.endLinearCache == Float.MIN_VALUE) {
                // An open-ended keyframe runs to the end, 1.0.
                if (this.endFrame == null) {
                    this.endLinearCache = 1.0F;
                } else {
                    float startProgress = this.getStartProgress();
                    double frames = (double) (this.endFrame - this.startFrame);
                    Composition composition = this.composition;
                    // Example: composition frames 0 to 100 and keyframe frames 20 to 50 give a
                    // start progress of 0.2 and an end of 0.2 + 30 / 100 = 0.5.
                    this.endLinearCache = (float) (startProgress + frames / (composition.endFrame - composition.startFrame));
                }
            }

            return this.endLinearCache;
        }
    }

    public  final float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            if (this.startLinearCache == Float.MIN_VALUE) {
                float startFrame = this.startFrame;
                Composition composition = this.composition;
                // Example: composition frames 10 to 110 and start frame 35 give (35 - 10) / 100 =
                // 0.25.
                this.startLinearCache = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
            }

            return this.startLinearCache;
        }
    }

    /**
     * A keyframe counts as static only when it has neither a shared interpolator nor per-axis
     * ones.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    public Keyframe(Composition composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(Composition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Per-axis constructor: the x and y interpolators replace the shared one, and the end frame
     * stays null, so getEndProgress returns 1.0 when a composition is set.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Without a composition, the progress getters return 0 and 1 regardless of the frame bounds
     * set here.
     */
    public Keyframe(AnimatedValue startValue, AnimatedValue endValue) {
        this.composition = null;
        this.startValue = (T)startValue;
        this.endValue = (T)endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Start and end hold the same value and no interpolator is set, so isStatic is true.
     */
    public Keyframe(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
