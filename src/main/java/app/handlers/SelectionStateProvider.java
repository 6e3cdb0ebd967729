/*
 * Gives the owner's current position as a PointerOffset. When coordinates are known, it converts
 * offset 0L to a root offset. Otherwise it returns the NaN offset instead of throwing or returning
 * null.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;

import app.geometry.PointerOffset;
import app.layout.LayoutPosition;

public final class SelectionStateProvider implements Function0 {
    public final PositionedNode owner;

    public SelectionStateProvider(PositionedNode owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LayoutPosition selection = (LayoutPosition) owner.coordinatesState.getValue();
        long offset;
        if (selection != null) {
            offset = selection.toRootOffset(0L);
        } else {
            // packed offset whose two coordinates are both NaN
            offset = 9205357640488583168L;
        }
        PointerOffset pointerOffset = new PointerOffset(offset);
        return pointerOffset;
    }
}
