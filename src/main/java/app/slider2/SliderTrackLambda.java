/*
 * Replays a GraphChartKt.MarkerRow call with the captured stacked-bar settings, tick list and
 * selected index, the enabled and vertical switches, and the minimum and maximum values. steps is
 * not a count here: it is combined with 1 and passed through ChangedFlags.update as the call's
 * flags.
 */
package app.slider2;

import chart.ChartData;

import kotlin.Unit;

import textutil.ChangedFlags;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class SliderTrackLambda implements Function2 {
    public final boolean enabled;
    public final ChartData.StackedBars tickSettings;
    public final int selectedIndex;
    public final List ticks;
    /**
     * minValue and maxValue are handed over in that order, after vertical.
     */
    public final double minValue;
    public final int steps;
    public final double maxValue;

    public final boolean vertical;

    public SliderTrackLambda(ChartData.StackedBars tickSettings, List ticks, int selectedIndex, boolean enabled,
                             boolean vertical, double minValue, double maxValue, int steps) {
        this.tickSettings = tickSettings;
        this.ticks = ticks;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.vertical = vertical;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        GraphChartKt.MarkerRow(this.tickSettings, this.ticks, this.selectedIndex, this.enabled,
                this.vertical, this.minValue, this.maxValue, (Composer) obj, ChangedFlags.update(this.steps | 1));
        return Unit.INSTANCE;
    }
}
