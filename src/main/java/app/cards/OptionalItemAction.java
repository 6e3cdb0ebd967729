/*
 * Looks up one element of a list by index only when invoked and passes it to a click callback, so
 * the element read is whatever sits at that index at click time.
 */
package app.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class OptionalItemAction implements Function0 {
    public final Function1 onItemClick;
    public final List items;
    public final int index;

    public OptionalItemAction(int index, List items, Function1 onItemClick) {
        this.onItemClick = onItemClick;
        this.items = items;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Reads by position at click time; an index outside the list raises the List's
        // out-of-bounds exception here rather than at construction.
        Object item = this.items.get(this.index);
        this.onItemClick.invoke(item);
        return Unit.INSTANCE;
    }
}
