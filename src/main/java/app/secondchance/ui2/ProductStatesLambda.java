/*
 * Restartable body that redraws a product-state list. It calls ProductStateKt.ProductStates with
 * the captured content, onSelect and modifier, the composer from the first argument, and a mask
 * from updateChangedFlags(1) in place of the second argument.
 */
package app.secondchance.ui2;


import oj1.p_2;

import app.secondchance4.ProductLoadState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductStatesLambda implements p_2 {
    public final ProductLoadState.Content content;
    public final oj1.l_2 onSelect;
    public final androidx.compose.ui.e_2 modifier;

    public ProductStatesLambda(ProductLoadState.Content content, oj1.l_2 onSelect, androidx.compose.ui.e_2 modifier, int i) {
        this.content = content;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductStateKt.ProductStates(content, this.onSelect, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
