/*
 * Holds a tick list, a step width, a ScrollState and a modifier. When invoked with a Composer, it
 * calls GraphChartKt.TextRow with them and with flags from ChangedFlags.update(1); the second
 * invoke argument is unused.
 */
package app.slider2;

import kotlin.Unit;

import textutil.ChangedFlags;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollState;

import java.util.ArrayList;

public final class SliderTickRowLambda implements Function2 {
    public final ArrayList ticks;
    /**
     * Passed to TextRow in the same slot where SliderBoxContent passes stepWidth.
     */
    public final float fraction;
    public final ScrollState state;
    public final androidx.compose.ui.e_2 modifier;

    public SliderTickRowLambda(ArrayList ticks, float fraction, ScrollState state, androidx.compose.ui.e_2 modifier, int flags) {
        this.ticks = ticks;
        this.fraction = fraction;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GraphChartKt.TextRow(this.ticks, this.fraction, this.state, this.modifier, (Composer) obj, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
