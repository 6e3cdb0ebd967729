/*
 * Places up to two measured children in a box of the stored width and height during layout. When
 * only one child exists, it goes at x 0 and is centred vertically. When both exist, each is
 * centred horizontally. The start child's top is set from the height, the spacing values and the
 * padding. The end child is placed a computed distance above the start child.
 */
package app.ui.generated;

import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.layout.q_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;

public final class LayoutPlacementAction implements Function1 {
    public final int height;
    public final q_2 density;
    public final Integer endSpacing;
    public final Placeable endPlaceable;
    public final int width;
    public final Placeable startPlaceable;
    public final Integer startSpacing;

    public LayoutPlacementAction(Placeable placeable, Placeable placeable2, q_2 q_2, int i2, int i11, Integer num, Integer num2) {
        this.startPlaceable = placeable;
        this.endPlaceable = placeable2;
        this.density = q_2;
        this.width = i2;
        this.height = i11;
        this.startSpacing = num;
        this.endSpacing = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        Placeable start = this.startPlaceable;
        Placeable end = this.endPlaceable;
        int i2 = this.height;
        // With a single child it sits at x 0, centred vertically: height 48 and child height 20
        // give y 14. With neither child, nothing is placed.
        if (start == null || end == null) {
            if (start != null) {
                float padding = TabDefaults.SMALL_PADDING;
                Placeable.PlacementScope.w(scope, start, 0, (i2 - start.height) / 2);
            } else if (end != null) {
                float padding = TabDefaults.SMALL_PADDING;
                Placeable.PlacementScope.w(scope, end, 0, (i2 - end.height) / 2);
            }
        } else {
            // When both children exist, both spacing values must be non-null, or checkNotNull
            // throws.
            Integer num = this.startSpacing;
            Intrinsics.checkNotNull(num);
            int intValue = num.intValue();
            Integer num2 = this.endSpacing;
            Intrinsics.checkNotNull(num2);
            int intValue2 = num2.intValue();
            // Equal spacing values choose the single-line spacing constant, and differing ones
            // choose the double-line constant.
            float f11 = intValue == intValue2 ? TabDefaults.SINGLE_LINE_SPACING : TabDefaults.DOUBLE_LINE_SPACING;
            Density density = this.density;
            // The chosen spacing and the bottom padding are each rounded to pixels before they are
            // added.
            int w02 = density.roundToPx(f11) + density.roundToPx(TabRowDefaults.BOTTOM_PADDING);
            // The end child rises by its own height plus the icon offset, minus startSpacing,
            // above the start child's top.
            int y12 = (end.height + density.roundUnitToPx(TabDefaults.ICON_OFFSET)) - intValue;
            int i11 = this.width;
            // The start child's top is height minus endSpacing minus w02; for example, height 72,
            // endSpacing 16 and w02 20 give 36.
            int startY = (i2 - intValue2) - w02;
            Placeable.PlacementScope.w(scope, start, (i11 - start.width) / 2, startY);
            Placeable.PlacementScope.w(scope, end, (i11 - end.width) / 2, startY - y12);
        }
        return Unit.INSTANCE;
    }
}
