/*
 * Holds a product view state, a modifier, two one-argument callbacks, a child lambda and the
 * changed flags. Each v call passes all of them, together with the composer from the first
 * argument, to QuantityBadgeKt.DordeLio.
 */
package app.layout.nodes;

import oj1.p_2;
import quincy.productordered.ProductOrderedReferenceViewState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recompose callback replaying DordeLio with all captured parameters.
 */
public final class LayoutContent implements p_2 {
    public final ProductOrderedReferenceViewState $count;
    public final p_2 $content;
    public final androidx.compose.ui.e_2 $modifier;
    public final int $$changed;
    public final oj1.l_2 $onChangeQuantity;
    public final oj1.l_2 $onRemove;
    /**
     * The constructor order is state, modifier, quantity callback, remove callback, content,
     * flags. The two oj1.l_2 callbacks can be swapped without any compile error, so the order has
     * to be kept.
     */
    public LayoutContent(ProductOrderedReferenceViewState productOrderedReferenceViewState, androidx.compose.ui.e_2 modifier, oj1.l_2 function1, oj1.l_2 function12, p_2 function2, int i) {
        this.$count = productOrderedReferenceViewState;
        this.$modifier = modifier;
        this.$onChangeQuantity = function1;
        this.$onRemove = function12;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags; for example, 0 becomes 1.
        QuantityBadgeKt.DordeLio(this.$count, this.$modifier, this.$onChangeQuantity, this.$onRemove, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
