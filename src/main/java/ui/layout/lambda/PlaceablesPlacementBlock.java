/*
 * Places each placeable in array order at the position stored at the same index of positions. The
 * other coordinate comes from the child's own k0.b0_2 when its f() value is a k0.f2_2 that carries
 * one, and from arrangement.b otherwise.
 */
package ui.layout.lambda;

import androidx.compose.ui.layout.w_2;
import kotlin.Unit;

public final class PlaceablesPlacementBlock implements oj1.l_2 {

    public final w_2[] placeables;
    public final k0.i2_2 arrangement;
    public final int totalWidth;
    public final int totalHeight;
    /**
     * Must hold at least as many entries as placeables, or the read in the placement step throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] positions;

    public PlaceablesPlacementBlock(w_2[] placeables,
                                    k0.i2_2 arrangement,
                                    int totalWidth,
                                    int totalHeight,
                                    int[] positions) {
        this.placeables = placeables;
        this.arrangement = arrangement;
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.positions = positions;
    }

    @Override
    public final Object j(Object o) {
        w_2.a_2 scope = (w_2.a_2) o;
        w_2[] list = placeables;
        int index = 0;
        int length = list.length;

        while (index < length) {
            w_2 child = list[index];
            // The index is saved before the increment, so positions is read at the child's own
            // slot.
            int currentIndex = index;
            index++;

            Object layoutId = child.f();
            boolean isInfoType = layoutId instanceof k0.f2_2;
            k0.f2_2 modelInfo = isInfoType ? (k0.f2_2) layoutId : null;

            k0.b0_2 modifiedArrangement = null;
            if (modelInfo != null) {
                modifiedArrangement = modelInfo.c;
            }

            // Example: totalWidth 100 and child.b 40 give 60, the value that both branches below
            // receive.
            int horizontalOffset = totalWidth - child.b;
            y3.n_2 ltr = y3.n_2.Ltr;
            int available = totalHeight;

            // The child's own rule also receives Ltr, the child and totalHeight; arrangement.b.a
            // receives only 0 and the difference.
            int extraOffset = modifiedArrangement != null
                    ? modifiedArrangement.a(horizontalOffset, ltr, child, available)
                    : arrangement.b.a(0, horizontalOffset);

            w_2.a_2.s(scope, child, positions[currentIndex], extraOffset);
        }
        return Unit.INSTANCE;
    }
}
