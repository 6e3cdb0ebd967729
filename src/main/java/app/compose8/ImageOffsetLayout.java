/*
 * Measures one child with the incoming constraints and reports the child's own size as the layout
 * size. It then uses PlaceAtLayout to shift the child so that its centre lands on the map point
 * scaled by the two ratio fields.
 */
package app.compose8;

public final class ImageOffsetLayout implements kotlin.jvm.functions.Function3 {

    /**
     * Factor applied to the point's x coordinate; heightRatio does the same for y.
     */
    public final int widthRatio;
    public final app.article.block.MapPoint alignment;
    public final int heightRatio;

    public ImageOffsetLayout(int widthRatio, app.article.block.MapPoint alignment,
            int heightRatio) {
        this.widthRatio = widthRatio;
        this.alignment = alignment;
        this.heightRatio = heightRatio;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.ui.layout.MeasureScope layout = (androidx.compose.ui.layout.MeasureScope) p1;
        androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) p2;
        androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) p3;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this$layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurable, "measurable");

        // For example, with widthRatio 400, x 0.25 and child width 100, the x offset is 100 − 50 =
        // 50. The width halving is integer division, so a width of 101 also subtracts 50, and the
        // cast truncates any fraction toward zero.
        androidx.compose.ui.layout.Placeable placeable = x2.b0_2.X(measurable, constraints);

        // Centres the placeable on the point's relative position within the given size.
        Object measureResult = layout.layout(placeable.getWidth(), placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(),
                new PlaceAtLayout(
                        (int) (widthRatio * alignment.getXPoint() - placeable.getWidth() / 2),
                        (int) (alignment.getYPoint() * heightRatio - placeable.getHeight() / 2),
                        placeable));
        // The reported size equals the child's size, so the offset moves where the child is drawn
        // but not how much space this layout takes.
        return measureResult;
    }
}
