/*
 * Placement block that passes its stored placeable to layout.n, followed by 0, offsetX and 0.0f;
 * CenteredPlacement computes offsetX.
 */
package app.ui.modifiers;

import androidx.compose.ui.layout.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAtOffset implements Function1 {
    public final w_2 placeable;
    public final int offsetX;

    public PlaceAtOffset(w_2 placeable, int offset) {
        this.placeable = placeable;
        this.offsetX = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        w_2.a_2 layout = (w_2.a_2) obj;
        layout.n(this.placeable, 0, this.offsetX, 0.0f);
        return Unit.INSTANCE;
    }
}
