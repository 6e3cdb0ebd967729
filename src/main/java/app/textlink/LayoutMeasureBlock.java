package app.textlink;

import androidx.compose.ui.layout.q_2;
import androidx.compose.ui.layout.w_2;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Measurable;

/**
 * Measures the child, then widens the layout by a quarter of its height, with the height as the
 * minimum width.
 */
public final class LayoutMeasureBlock implements Function3 {
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int height;
        int width;
        q_2 $this$layout = (q_2) o;
        Measurable measurable = (Measurable) o2;
        Constraints constraints = (Constraints) o3;
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        w_2 placeable = measurable.measure(constraints.value);
        height = placeable.b;
        // widen by a quarter of the height, but never narrower than the height
        width = Math.max(placeable.a_6 + (height / 4), placeable.b);
        height = placeable.b;
        // PlaceableLayout gets the widened width so it can centre the child.
        return $this$layout.P(width, height, EmptyList.INSTANCE, new PlaceableLayout(placeable, width));
    }
}
