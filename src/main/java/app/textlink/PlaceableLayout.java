/*
 * Placement step paired with LayoutMeasureBlock: it positions the captured placeable at the top,
 * centred within the width chosen during measurement.
 */
package app.textlink;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlaceableLayout implements Function1 {
    public final Placeable placeable;
    public final int width;

    public PlaceableLayout(Placeable placeable, int width) {
        this.placeable = placeable;
        this.width = width;
    }

    @Override
    public final Object invoke(Object o) {
        int i;
        Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) o;
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Placeable placeable = this.placeable;
        i = placeable.getWidth();
        // centre the placeable horizontally within the layout width
        $this$layout.placeRelative(placeable, (this.width - i) / 2, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
