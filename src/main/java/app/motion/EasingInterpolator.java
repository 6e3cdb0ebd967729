/*
 * Android Interpolator that passes each input to easing.a and narrows the double result to float.
 */
package app.motion;

public final class EasingInterpolator implements android.view.animation.Interpolator {
    public final h4.c_2 easing;

    public EasingInterpolator(h4.c_2 easing) {
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float input) {
        return (float) easing.a(input);
    }
}
