/*
 * Measure step for a custom layout: it sizes the layout from the Placeable obtained for the child
 * and hands horizontal placement to PlaceableLayout, which centres the child inside that width.
 */
package app.textlink;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Measurable;

public final class LayoutMeasureBlock implements Function3 {
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int height;
        int width;
        MeasureScope $this$layout = (MeasureScope) o;
        Measurable measurable = (Measurable) o2;
        Constraints constraints = (Constraints) o3;
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = x2.b0_2.X(measurable, constraints);
        // Worked values: a 40 by 20 placeable gives max(40 + 5, 20) = 45; an 8 by 20 one gives
        // max(8 + 5, 20) = 20; height / 4 truncates, so a height of 18 adds 4.
        height = placeable.getHeight();
        // widen by a quarter of the height, but never narrower than the height
        width = Math.max(placeable.getWidth() + (height / 4), placeable.getHeight());
        height = placeable.getHeight();
        // No alignment lines are reported, and the computed width is handed to PlaceableLayout so
        // it can centre the child.
        return $this$layout.layout(width, height, MapsKt.emptyMap(), new PlaceableLayout(placeable, width));
    }
}
