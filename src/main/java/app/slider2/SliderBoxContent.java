/*
 * Lays out a horizontally scrolling slider chart inside BoxWithConstraints. It subtracts the
 * container width, the theme spacing and two base sizes from the maximum width, then splits the
 * rest into one step per tick. That step width and a shared ScrollState go to a SliderRowLambda
 * row and to a bottom-aligned label TextRow. Remembered jobs drive scrolling: one relaunches when
 * tickItems changes, and another relaunches when the selected index changes. TickSelectionLambda
 * fills tickStates and sets that index. The chart direction picks the layout direction provided to
 * the row and the side on which the label row is padded.
 */
package app.slider2;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.h_2;

import chart.bars.BarConfig;

import kotlin.jvm.internal.Intrinsics;

import app.functional.CollectionSizes;

import core.KeyValuePair;
import kotlin.Unit;

import app.ui.colors.DefaultSizes;

import direction.ChartDirection;
import direction.LeftToRight;
import direction.RightToLeft;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.graphics.ContentColor;

import lambdas.ComposableLambdas;

import layout.ConstraintsScope;

import platform.LocalDensityKeys;

import app.functions2.ComposeStateFactory;
import androidx.compose.runtime.Composer;
import app.functions2.CompositionLocalProvider;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.ScrollState;
import app.handlers.ScrollingModifierFactory;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.ads.qf3;
import com.google.android.gms.internal.ads.qx2;
import com.google.android.gms.internal.ads.sl2;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SliderBoxContent implements Function3 {
    /**
     * Its width is subtracted from the available width and added to the label row's side offset;
     * it also reaches SliderRowLambda as that class's thumbSize.
     */
    public final long containerSize;
    public final List<BarConfig> labels;
    public final ChartDirection layoutDirection;
    public final qf3 colors;
    public final ArrayList tickItems;
    /**
     * Divisor for the step width; a zero count gives an infinite or NaN float step rather than an
     * exception.
     */
    public final int tickCount;
    /**
     * Filled in place by TickSelectionLambda, which sets the entry at each reported index, and
     * read by the scroll-to-selected job.
     */
    public final List<TickCoordinates> tickStates;
    public final ContentColor textStyle;
    /**
     * Passed on to SliderRowLambda as its ticks list.
     */
    public final ArrayList markers;
    public final long trackSize;

    /**
     * Forwarded through SliderRowLambda and WeightedSliderLambda to PlotterColumn as its
     * onValueChange callback.
     */
    public final Function1 valueChangeFun;

    public final Dp spacing;

    public SliderBoxContent(long containerSize, int tickCount, ArrayList tickItems, List<TickCoordinates> tickStates,
                            List<BarConfig> labels, ChartDirection layoutDirection, long trackSize, Dp spacing,
                            ArrayList markers, qf3 colors, ContentColor textStyle, Function1 valueChangeFun) {
        this.containerSize = containerSize;
        this.tickCount = tickCount;
        this.tickItems = tickItems;
        this.tickStates = tickStates;
        this.labels = labels;
        this.layoutDirection = layoutDirection;
        this.trackSize = trackSize;
        this.spacing = spacing;
        this.markers = markers;
        this.colors = colors;
        this.textStyle = textStyle;
        this.valueChangeFun = valueChangeFun;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope boxWithConstraints = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // When flags & 6 is zero the caller gave no changed state for the scope, so it is compared
        // here and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        // The body runs unless (flags & 19) equals 18, in which case the earlier output is kept by
        // skipToGroupEnd.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            float maxWidth = boxWithConstraints.getMaxWidth();
            long containerSize = this.containerSize;

            // Example: maxWidth 360, container width 40, spacing 8 and base size 16 give 360 - 40
            // - 8 - 32 = 280, and with tickCount 7 stepWidth is 40.
            float availableWidth = (maxWidth - DpSize.width(containerSize))
                    - ((ComponentDimens) composer.consume(ComponentDimensDefaults.localDimens))
                    .spacing()
                    - (DefaultSizes.getBaseSize((ComponentDimens) composer.consume(ComponentDimensDefaults.localDimens)) * 2);
            float stepWidth = availableWidth / this.tickCount;

            // Remembered slots are matched by position, so the rememberedValue calls below must
            // keep the same order on every run.
            ScrollState scrollState = ScrollingModifierFactory.rememberScrollState(0, 1, composer);
            boolean scrollStateChanged = composer.changed(scrollState);
            Object scrollJob = composer.rememberedValue();
            // The scroll job is rebuilt only when the ScrollState instance changes, and the effect
            // keyed on tickItems relaunches it whenever the tick list changes.
            if (scrollStateChanged || scrollJob == Composer.Companion.getEmpty()) {
                scrollJob = new GraphAnimationJob(scrollState, null);
                composer.updateRememberedValue(scrollJob);
            }
            ComposeStateFactory.launchedEffect(this.tickItems, composer, (Function2) scrollJob);

            // No keys guard this slot, so the selection state is created once from -1 and survives
            // recompositions; TickSelectionLambda writes the chosen index into it.
            Object valueState = composer.rememberedValue();
            if (valueState == Composer.Companion.getEmpty()) {
                valueState = sl2.f(-1);
                composer.updateRememberedValue(valueState);
            }
            MutableState valueState2 = (MutableState) valueState;

            List<TickCoordinates> positions = this.tickStates;
            List<BarConfig> labels = this.labels;

            // changedInstance compares references, so changing tickStates or labels in place does
            // not rebuild the callback; only passing new list objects does.
            boolean listsChanged = composer.changedInstance(positions) | composer.changedInstance((Object) labels);
            Object tickSelectionValue = composer.rememberedValue();
            if (listsChanged || tickSelectionValue == Composer.Companion.getEmpty()) {
                tickSelectionValue = new TickSelectionLambda(positions, labels, valueState2);
                composer.updateRememberedValue(tickSelectionValue);
            }
            Function2 tickSelection = (Function2) tickSelectionValue;
            float scrollOffset = qx2.c(availableWidth, composer);
            Object selectedValue = valueState2.getValue();
            // The scroll-to-selected job is rebuilt when the scroll state, the positions list or
            // scrollOffset change, while the effect is keyed on the selected value, so each new
            // selection restarts it.
            boolean scrollTargetChanged = composer.changed(scrollState) | composer.changedInstance(positions)
                    | composer.changed(scrollOffset);
            Object scrollToSelected = composer.rememberedValue();
            if (scrollTargetChanged || scrollToSelected == Composer.Companion.getEmpty()) {
                scrollToSelected = new GraphScrollToSelectedJob(valueState2, scrollState, positions, scrollOffset, null);
                composer.updateRememberedValue(scrollToSelected);
            }
            ComposeStateFactory.launchedEffect(selectedValue, composer, (Function2) scrollToSelected);
            ChartDirection layout = this.layoutDirection;
            // Any ChartDirection other than RightToLeft or LeftToRight throws
            // NoWhenBranchMatchedException here and again in the padding choice below.
            boolean rightToLeft = layout instanceof RightToLeft;
            LayoutDirection layoutDir;
            if (rightToLeft) {
                layoutDir = LayoutDirection.Rtl;
            } else {
                if (!(layout instanceof LeftToRight)) {
                    throw new NoWhenBranchMatchedException();
                }
                layoutDir = LayoutDirection.Ltr;
            }
            // Arguments map onto SliderRowLambda in this way: trackSize becomes sliderSize,
            // containerSize becomes thumbSize, markers become ticks, stepWidth becomes fraction
            // and tickSelection becomes content. The chosen direction is provided only around that
            // row.
            CompositionLocalProvider.provide(
                    LocalDensityKeys.localLayoutDirection.provides(layoutDir),
                    ComposableLambdas.composableLambda(-570698265, new SliderRowLambda(this.trackSize, containerSize,
                            this.spacing,
                            this.labels,
                            this.markers, this.colors, this.textStyle, stepWidth, scrollState,
                            this.valueChangeFun,
                            tickSelection), composer), composer, 56
            );

            // Example: spacing 8 and container width 40 give 48, placed at the start for
            // right-to-left and at the end for left-to-right.
            float pendingStart = ((ComponentDimens) composer.consume(ComponentDimensDefaults.localDimens))
                    .spacing()
                    + DpSize.width(containerSize);

            // the label row is padded on the side where the container sits
            KeyValuePair pair;
            if (rightToLeft) {
                pair = new KeyValuePair<>(new Dp(pendingStart), new Dp(0));
            } else {
                if (!(layout instanceof LeftToRight)) {
                    throw new NoWhenBranchMatchedException();
                }
                pair = new KeyValuePair<>(new Dp(0), new Dp(pendingStart));
            }
            // Both values are dp amounts read from the Dp pair; each gets one base size added when
            // the label row's modifier is built.
            float startPx = ((Dp) pair.first).value;
            float endPx = ((Dp) pair.second).value;
            List<BarConfig> list = this.labels;
            // Only each label's text is kept, in label order, so TextRow receives one entry per
            // BarConfig.
            ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
            for (BarConfig config : list) {
                arrayList.add(config.label);
            }

            androidx.compose.ui.e_2 modifier = boxWithConstraints.align(
                    androidx.compose.foundation.layout.j_2.u(androidx.compose.ui.e_2.a_2.b, 3),
                    Alignment.Companion.bottom
            );

            // The label row shares stepWidth and the ScrollState with the slider row; with the
            // numbers above, right-to-left passes 48 + 16 = 64 and 0 + 16 = 16 as the two side
            // values to h_2.j.
            GraphChartKt.TextRow(arrayList, stepWidth, scrollState, h_2.j(modifier, startPx + DefaultSizes.getBaseSize((ComponentDimens) composer.consume(ComponentDimensDefaults.localDimens)), 0.0f, endPx + DefaultSizes.getBaseSize((ComponentDimens) composer.consume(ComponentDimensDefaults.localDimens)), 0.0f, 10), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
