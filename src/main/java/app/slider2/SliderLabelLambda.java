/*
 * Stores every argument for GraphChartKt.PlotterColumn and, when invoked with a Composer, makes
 * that call with the stored values, so the column can be redrawn from this object alone. The
 * second invoke argument is not read, and the flags passed on come from ChangedFlags.update(1)
 * rather than from the caller.
 */
package app.slider2;

import com.google.android.gms.internal.ads.qf3;

import chart.bars.BarConfig;

import kotlin.Unit;

import textutil.ChangedFlags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.graphics.ContentColor;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;

public final class SliderLabelLambda implements Function2 {
    public final List<BarConfig> labels;
    public final Dp spacing;
    public final ArrayList ticks;
    public final qf3 colors;
    public final ContentColor textStyle;
    /**
     * start and end fill PlotterColumn's two float slots in that order; WeightedSliderLambda puts
     * the step width in the first and the thumb offset plus gap in the second.
     */
    public final float start;
    public final float end;
    public final androidx.compose.ui.e_2 modifier;
    public final ScrollState state;
    public final Function1 onValueChange;
    public final Function2 content;

    public SliderLabelLambda(List<BarConfig> labels, ArrayList ticks,
                             qf3 colors, ContentColor textStyle, Dp spacing, float start,
                             float end, ScrollState state, Function1 onValueChange, Function2 content,
                             androidx.compose.ui.e_2 modifier, int flags) {
        this.labels = labels;
        this.ticks = ticks;
        this.colors = colors;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.start = start;
        this.end = end;
        this.state = state;
        this.onValueChange = onValueChange;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GraphChartKt.PlotterColumn(this.labels, this.ticks, this.colors, this.textStyle, this.spacing, this.start, this.end, this.state, this.onValueChange, this.content, this.modifier, (Composer) obj, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
