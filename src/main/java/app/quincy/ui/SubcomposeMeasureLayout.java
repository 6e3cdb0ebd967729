/*
 * Measures text content in two subcomposition passes. The first, keyed "measureView", composes the
 * text label through a PagerLambda that holds a shared ObjectRef, which is read back once that
 * pass is measured. The second, keyed "content", composes the same view together with the content
 * lambda and measures it at exactly that width. The layout then reports that width and the
 * measured height, with no alignment lines.
 */
package app.quincy.ui;

import androidx.compose.ui.layout.Placeable;

import app.jalrevia.PagerLambda;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.presentation.compose.SwitchableComposable;
import app.ui.state2.TextViewState;

import java.util.List;

import placement.PlaceLambda;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import runtime.LambdaContent;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import constraints.ConstraintsValue;

public final class SubcomposeMeasureLayout implements Function2 {
    public final TextViewState state;
    public final long minWidth;
    public final long maxWidth;
    public final TextStyle style;
    public final long fontSize;
    public final int maxLines;
    public final boolean enabled;
    public final long lineHeight;
    public final int overflow;
    public final Function1 content;

    public SubcomposeMeasureLayout(
            TextViewState p0,
            long p1,
            long p2,
            TextStyle p3,
            long p4,
            int p6,
            boolean p7,
            long p8,
            int p10,
            Function1 p11) {
        state = p0;
        minWidth = p1;
        maxWidth = p2;
        style = p3;
        fontSize = p4;
        maxLines = p6;
        enabled = p7;
        lineHeight = p8;
        overflow = p10;
        content = p11;
    }

    @Override public final Object invoke(Object o, Object o2) {
        SubcomposeMeasureScope p0 = (SubcomposeMeasureScope) o;
        ConstraintsValue p1 = (ConstraintsValue) o2;
        Intrinsics.checkNotNullParameter(p0, "$this$SubcomposeLayout");
        // Built once and wrapped in view, so both subcompositions receive the same text content
        // lambda.
        TextLayoutContent textLayoutContent = new TextLayoutContent(state, minWidth, maxWidth, style, fontSize, maxLines, enabled, lineHeight, overflow);
        LambdaContent view = new LambdaContent(2104697871, true, textLayoutContent);
        // Shared with PagerLambda, and read only after the measureView placeable has been
        // measured, so reading it earlier would see no width.
        ObjectRef width = new ObjectRef();
        PagerLambda pagerLambda = new PagerLambda(view, width);
        List measureViewPlaceables = p0.subcompose("measureView", new LambdaContent(495983501, true, pagerLambda));
        ((Measurable) measureViewPlaceables.get(0)).measure(p1.value);
        Integer width2 = (Integer) width.element;
        // If the ref is still null, the width becomes 0, and the content is measured and laid out
        // at zero width.
        int widthToSet = width2 != null ? (Integer) width2 : 0;
        SwitchableComposable switchableComposable = new SwitchableComposable(1, view, content);
        List contentPlaceables = p0.subcompose("content", new LambdaContent(1463591347, true, switchableComposable));
        // widthToSet is passed as both of copy's first two bounds, so a measured width of 240 pins
        // the content to 240 while the other bounds come from copy.
        Placeable result = ((Measurable) contentPlaceables.get(0)).measure(ConstraintsValue.copy(p1.value, widthToSet, widthToSet, 0, 0, 12));
        int height = result.height;
        PlaceLambda placeLambda = new PlaceLambda(1, result);
        // The layout is widthToSet wide and as tall as the content placeable, which PlaceLambda
        // places.
        return p0.layout(widthToSet, height, EmptyList.INSTANCE, placeLambda);
    }
}
