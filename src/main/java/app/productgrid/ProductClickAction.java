/*
 * Click callback that, when invoked, reads the element at the captured index of the captured list,
 * hands it to onClick and returns Unit.
 */
package app.productgrid;

import java.util.List;

import oj1.a_2;

import oj1.l_2;

import kotlin.Unit;

public final class ProductClickAction implements a_2 {
    public final l_2 onClick;
    public final List items;
    public final int index;
    public ProductClickAction(int index, List list, l_2 onClick) {
        this.onClick = onClick;
        this.items = list;
        this.index = index;
    }
    @Override
    public Object f() {
        // The element is read at click time, so an index that is past the end by then throws
        // IndexOutOfBoundsException here.
        Object obj = items.get(index);
        onClick.j(obj);
        return Unit.INSTANCE;
    }
}
