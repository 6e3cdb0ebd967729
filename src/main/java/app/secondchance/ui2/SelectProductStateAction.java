/*
 * Zero-argument action that reports a fixed ProductState to the onSelect callback each time it is
 * invoked.
 */
package app.secondchance.ui2;

import productstate.ProductState;

import kotlin.Unit;

public final class SelectProductStateAction implements oj1.a_2 {
    public final oj1.l_2 onSelect;
    public final ProductState productState;

    public SelectProductStateAction(oj1.l_2 onSelect, ProductState productState) {
        this.onSelect = onSelect;
        this.productState = productState;
    }

    @Override
    public final Object f() {
        onSelect.j(productState);
        return Unit.INSTANCE;
    }
}
