/*
 * Holds an n0_2 state and an item list. On each v call it passes them to
 * AlternativesProductsBlockKt.ProductList with updateChangedFlags(1); the Integer argument is only
 * unboxed.
 */
package app.compose.content;

import java.util.List;
import lazy.layout.n0_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemsLambda implements p_2 {

    public final n0_2 state;
    public final List items;

    /**
     * The int parameter is discarded, so instances built with different values behave the same.
     */
    public ItemsLambda(n0_2 state, List items, int unused) {
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object v(Object composer, Object unusedArg) {
        n1.j_2 composer1 = (n1.j_2) composer;
        ((Integer) unusedArg).getClass();

        AlternativesProductsBlockKt.ProductList(
                this.state,
                this.items,
                composer1,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }
}
