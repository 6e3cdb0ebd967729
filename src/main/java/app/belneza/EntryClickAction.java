/*
 * Click callback for one comparison entry. On invoke it passes the entry's id and its captured
 * list position to the two-argument item click handler, with the int boxed to Integer, so the
 * handler receives both values.
 */
package app.belneza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EntryClickAction implements Function0 {
    public final Function2 onItemClick;
    public final ComparisonEntry entry;
    public final int index;

    public EntryClickAction(Function2 onItemClick, ComparisonEntry entry, int index) {
        this.onItemClick = onItemClick;
        this.entry = entry;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        String id = entry.id;
        Integer integer = index;
        this.onItemClick.invoke(id, integer);
        return Unit.INSTANCE;
    }
}
