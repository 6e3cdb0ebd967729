/*
 * Placement step used by ImageOffsetLayout. It places the given child at the fixed x and y it was
 * built with, at z-index 0.
 */
package app.compose8;

public final class PlaceAtLayout implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int x;
    public final int y;

    public PlaceAtLayout(int x, int y, androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this$layout");
        // Because this uses placeRelative, the x offset is mirrored in a right-to-left layout
        // direction.
        layout.placeRelative(placeable, x, y, 0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
