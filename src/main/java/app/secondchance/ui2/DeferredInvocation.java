/*
 * Zero-argument action that forwards a stored position and the product's id to a two-argument
 * callback. The id is read from product when the action is invoked, not at construction, and
 * position is boxed to Integer for the call.
 */
package app.secondchance.ui2;

import oj1.p_2;

import app.secondchance4.SecondChanceCollectionProductViewState;

import kotlin.Unit;

public final class DeferredInvocation implements oj1.a_2 {
    public final p_2 callback;
    public final int position;
    public final SecondChanceCollectionProductViewState product;

    public DeferredInvocation(p_2 callback, int position, SecondChanceCollectionProductViewState product) {
        this.callback = callback;
        this.position = position;
        this.product = product;
    }

    @Override
    public final Object f() {
        Integer integer = position;
        String id = product.getId();
        this.callback.v(integer, id);
        return Unit.INSTANCE;
    }
}
