package app.compose8;

/**
 * Placement block that puts the placeable at a fixed offset with zero z-index.
 */
public final class PlaceAtLayout implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.layout.w_2 placeable;
    public final int x;
    public final int y;

    public PlaceAtLayout(int x, int y, androidx.compose.ui.layout.w_2 placeable) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.w_2.a_2 layout = (androidx.compose.ui.layout.w_2.a_2) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this$layout");
        layout.n(placeable, x, y, 0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
