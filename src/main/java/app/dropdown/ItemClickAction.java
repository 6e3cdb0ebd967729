/*
 * Click action bound to one item position: invoking it hands the stored index, boxed as an
 * Integer, to the select callback and returns Unit.
 */
package app.dropdown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ItemClickAction implements Function0 {
    public final Function1 onSelect;
    public final int index;

    public ItemClickAction(int index, Function1 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer value = this.index;
        this.onSelect.invoke(value);
        return Unit.INSTANCE;
    }
}
