package ui.layout.lambda;

import androidx.compose.ui.layout.w_2;

public final class PlaceableBlockSecond implements oj1.l_2 {
    public final w_2 placeable;
    public final int x;
    public final int y;

    public PlaceableBlockSecond(int x, int y, w_2 placeable) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object j(Object o) {
        // Same placement as PlaceableBlock with the fixed x and y.
        w_2.a_2.s((w_2.a_2) o, this.placeable, this.x, this.y);
        return zi1.b0_2.a;
    }
}
