/*
 * A placement callback that places two children with placeRelative. The first goes at x 0 and its
 * stored y, the second at its stored x and y, both with z-index 0.
 */
package app.ui.generated;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlacementAction implements Function1 {
    public final Placeable first;
    public final Placeable second;
    public final int firstY;
    public final int secondX;
    public final int secondY;

    public PlacementAction(Placeable placeable, int i2, Placeable placeable2, int i11, int i12) {
        this.first = placeable;
        this.firstY = i2;
        this.second = placeable2;
        this.secondX = i11;
        this.secondY = i12;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // placeRelative mirrors x in right-to-left layouts, so x 0 is the start edge rather than
        // always the left edge.
        scope.placeRelative(this.first, 0, this.firstY, 0f);
        scope.placeRelative(this.second, this.secondX, this.secondY, 0f);
        return Unit.INSTANCE;
    }
}
