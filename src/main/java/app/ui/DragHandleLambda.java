/*
 * Passes each pointer movement to holder.drag along with the drag reference's current value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.input.Touch;
import app.pointer.Size;
import app.refs.Drag;

public final class DragHandleLambda implements Function1 {
    public final SheetStateHolder holder;

    public final Drag drag;
    public DragHandleLambda(SheetStateHolder holder, Drag drag) {
        this.holder = holder;
        this.drag = drag;
    }
    @Override
    public Object invoke(Object arg1) {
        float delta = Float.intBitsToFloat((int) (Size.positionChange((Touch) arg1, false) >> 32));
        boolean value = drag.value;
        SheetStateHolder holder = this.holder;
        // Only the float in the upper 32 bits of the packed change is used, and it is negated
        // while holder.reversed is true, so 12 becomes -12.
        holder.drag(((Boolean) holder.reversed.getValue()).booleanValue() ? -delta : delta, value);
        return Unit.INSTANCE;
    }
}
