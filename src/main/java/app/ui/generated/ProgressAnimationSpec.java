/*
 * Sets up an 1800 ms keyframes animation. It starts at 0 with the progress easing and reaches 1 at
 * 750 ms, leaving the remaining 1050 ms after that keyframe.
 */
package app.ui.generated;

import androidx.compose.animation.core.KeyframesSpec;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProgressAnimationSpec implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        KeyframesSpec.Config config = (KeyframesSpec.Config) obj;
        config.durationMillis = 1800;
        config.at(Float.valueOf(0.0f), 0).easing = ProgressIndicators.PROGRESS_EASING;
        config.at(Float.valueOf(1.0f), 750);
        return Unit.INSTANCE;
    }
}
