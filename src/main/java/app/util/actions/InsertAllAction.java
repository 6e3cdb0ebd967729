/*
 * Inserts the stored elements into the List passed in at the stored index and returns addAll's
 * Boolean result; an index outside 0 to size throws IndexOutOfBoundsException.
 */
package app.util.actions;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class InsertAllAction implements Function1 {
    public final int index;
    public final Collection elements;

    public InsertAllAction(int index, Collection elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object it) {
        Collection elements = this.elements;
        return ((List) it).addAll(index, elements);
    }
}
