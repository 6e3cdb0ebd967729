/*
 * Places the captured Placeable at the (x, y) fixed at construction, with zIndex 0, whenever the
 * placement block is run.
 */
package ui.layout.lambda;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class PlaceableBlockSecond implements oj1.l_2 {
    public final Placeable placeable;
    public final int x;
    public final int y;

    /**
     * The constructor takes x and y before the placeable, the reverse of the field declarations.
     */
    public PlaceableBlockSecond(int x, int y, Placeable placeable) {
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
