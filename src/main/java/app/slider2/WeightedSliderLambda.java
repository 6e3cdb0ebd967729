/*
 * Composes the weighted plotter column followed by the formatted label row. It derives a start
 * padding from half the slider height plus a gap. The gap comes from the explicit width or, when
 * that is null, from the theme's defaultGap. The column gets a weight of 1 with fill, so it takes
 * the remaining space in its parent.
 */
package app.slider2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.h_2;

import com.google.android.gms.internal.ads.qf3;

import chart.bars.BarConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.graphics.ContentColor;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollState;

import java.util.ArrayList;
import java.util.List;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

import app.util2.Checks;

public final class WeightedSliderLambda implements Function2 {
    public final qf3 colors;
    public final Dp width;
    public final List<BarConfig> labels;
    public final long size;
    public final ContentColor textStyle;
    public final ArrayList ticks;
    public final float fraction;
    public final ScrollState state;
    public final Function1 onValueChange;
    public final Function2 content;

    public WeightedSliderLambda(long size, Dp width, List<BarConfig> labels, ArrayList ticks,
                                qf3 colors, ContentColor textStyle, float fraction, ScrollState state,
                                Function1 onValueChange, Function2 content) {
        this.size = size;
        this.width = width;
        this.labels = labels;
        this.ticks = ticks;
        this.colors = colors;
        this.textStyle = textStyle;
        this.fraction = fraction;
        this.state = state;
        this.onValueChange = onValueChange;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        if (((Composer) obj).shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long sliderSize = this.size;
            // size is SliderBoxContent's containerSize, passed in through SliderRowLambda's
            // thumbSize.
            float thumbOffset = DpSize.height(sliderSize) / 2;

            Dp width = this.width;

            float gap;
            // Each branch opens its own replace group, so the slot table stays consistent when
            // width switches between null and non-null.
            if (width == null) {
                ((Composer) obj).startReplaceGroup(1791994703);

                ComponentDimens componentDimens = (ComponentDimens) ((Composer) obj).consume(ComponentDimensDefaults.localDimens);
                gap = componentDimens.defaultGap();
                ((Composer) obj).endReplaceGroup();
            } else {
                ((Composer) obj).startReplaceGroup(1791993339);
                ((Composer) obj).endReplaceGroup();
                gap = width.value;
            }
            // Example: slider height 48 and gap 8 give 24 + 8 = 32.
            float preferredStartPadding = thumbOffset + gap;

            final float weight = 1f;
            if (!(weight > 0.0d)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
            // The fourth float given to h_2.j is a third of the slider height, 16 for a height of
            // 48.
            androidx.compose.ui.e_2 lastValueModifier = h_2.j(weightElement, 0f, 0f, 0f, DpSize.height(sliderSize) / 3f, 7);
            // fraction lands in PlotterColumn's start slot and preferredStartPadding in its end
            // slot; the possibly null width, not the resolved gap, goes in as spacing.
            GraphChartKt.PlotterColumn(
                    this.labels, this.ticks, this.colors, this.textStyle, width,
                    this.fraction, preferredStartPadding, this.state, this.onValueChange,
                    this.content, lastValueModifier, (Composer) obj, 0);
            // The label row uses the resolved gap, so it gets the theme default when width is
            // null.
            GraphChartKt.FormattedLabelRow(this.ticks, gap, (Composer) obj, 0);
        } else {
            ((Composer) obj).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
