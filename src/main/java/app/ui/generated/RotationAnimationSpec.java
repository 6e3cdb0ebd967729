/*
 * Sets up a 1332 ms keyframes animation. The value is 0 at 666 ms, the halfway point, and the
 * segment from there uses the rotation easing to reach 290 at the full duration.
 */
package app.ui.generated;

import androidx.compose.animation.core.KeyframesSpec;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RotationAnimationSpec implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        KeyframesSpec.Config config = (KeyframesSpec.Config) obj;
        config.durationMillis = 1332;
        config.at(Float.valueOf(0.0f), 666).easing = ProgressIndicators.ROTATION_EASING;
        config.at(Float.valueOf(290.0f), config.durationMillis);
        return Unit.INSTANCE;
    }
}
