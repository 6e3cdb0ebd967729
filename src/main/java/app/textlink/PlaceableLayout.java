package app.textlink;

import androidx.compose.ui.layout.w_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Places the measured child within the given width, at y 0.
 */
public final class PlaceableLayout implements Function1 {
    public final w_2 placeable;
    public final int width;

    public PlaceableLayout(w_2 placeable, int width) {
        this.placeable = placeable;
        this.width = width;
    }

    @Override
    public final Object invoke(Object o) {
        int i;
        w_2.a_2 $this$layout = (w_2.a_2) o;
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        w_2 placeable = this.placeable;
        i = placeable.a_6;
        // centre the placeable horizontally within the layout width
        $this$layout.n(placeable, (this.width - i) / 2, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
