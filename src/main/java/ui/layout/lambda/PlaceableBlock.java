/*
 * Places the captured Placeable at the fixed (x, y) given at construction, with zIndex 0, each
 * time the placement block runs.
 */
package ui.layout.lambda;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class PlaceableBlock implements oj1.l_2 {
    public final Placeable placeable;
    public final int x;
    public final int y;

    /**
     * The arguments come in x, y, placeable order, which differs from the field order.
     */
    public PlaceableBlock(int x, int y, Placeable placeable) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object j(Object o) {
        ((Placeable.PlacementScope) o).place(this.placeable, this.x, this.y, 0f);
        return Unit.INSTANCE;
    }
}
