/*
 * Captures the arguments of GraphChartKt.YAxisGraph and replays that call with the Composer it is
 * invoked with, ignoring the second invoke argument. The stored int brush supplies the change
 * flags: it is combined with 1 and passed through ChangedFlags.update before the call.
 */
package app.slider2;

import kotlin.Unit;

import direction.ChartDirection;

import textutil.ChangedFlags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.graphics.ContentColor;

import lambdas.ComposableLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Dp;

import java.util.List;

public final class SliderOverlayLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final List items;
    public final int startIndex;
    public final ContentColor textStyle;
    public final Function1 onSelect;
    /**
     * Used only as flag bits in invoke; a value of 0 still yields 1 after the OR.
     */
    public final int brush;
    public final int endIndex;
    /**
     * Handed to YAxisGraph unchanged, together with the startIndex and endIndex bounds and the
     * padding.
     */
    public final ComposableLambda labelStack;
    public final Dp padding;
    public final ChartDirection layoutDirection;

    public SliderOverlayLambda(List items, Function1 onSelect, androidx.compose.ui.e_2 modifier, int startIndex, int endIndex,
                               ChartDirection layoutDirection, ContentColor textStyle, Dp padding,
                               ComposableLambda labelStack, int brush) {
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.padding = padding;
        this.labelStack = labelStack;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GraphChartKt.YAxisGraph(this.items, this.onSelect, this.modifier, this.startIndex, this.endIndex, this.layoutDirection, this.textStyle, this.padding, this.labelStack, (Composer) obj, ChangedFlags.update(this.brush | 1));
        return Unit.INSTANCE;
    }
}
