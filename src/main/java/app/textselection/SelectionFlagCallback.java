/*
 * Tests each touch event's position against the selection bounds in the given mode; a hit consumes
 * the event and raises the shared flag.
 */
package app.textselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import touch.TouchEvent;

public final class SelectionFlagCallback implements Function1 {
    public final SelectionBounds selection;
    public final WishListEvent mode;
    public final Ref.BooleanRef flag;

    public SelectionFlagCallback(SelectionBounds a, WishListEvent b, Ref.BooleanRef c) {
        selection = a;
        mode = b;
        flag = c;
    }

    @Override
    public final Object invoke(Object arg0) {
        TouchEvent event = (TouchEvent) arg0;
        boolean contains = selection.contains(event.position, mode);
        if (contains) {
            event.consume();
            // The flag is only ever set to true here and never cleared, so the holder of the Ref
            // sees whether any event hit the selection.
            flag.element = true;
        }

        return Unit.INSTANCE;
    }
}
