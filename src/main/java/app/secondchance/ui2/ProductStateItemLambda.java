/*
 * Restartable body that redraws one product-state chip. It calls ProductStateKt.ProductStateItem
 * with the captured state, label, count, selection flag and click handler, using the composer from
 * the first argument.
 */
package app.secondchance.ui2;


import oj1.p_2;

import productstate.ProductState;

import app.ui.state2.TextViewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductStateItemLambda implements p_2 {
    public final ProductState productState;
    public final TextViewState.StringState label;
    public final int count;
    public final boolean selected;
    public final oj1.l_2 onClick;

    public ProductStateItemLambda(ProductState productState, TextViewState.StringState label, int count, boolean selected, oj1.l_2 onClick, int i) {
        this.productState = productState;
        this.label = label;
        this.count = count;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        // 65 is the 64 that ProductStatesRowContent passes to ProductStateItem with the low bit 1
        // added, so a restart sends the same mask plus bit 0.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        ProductStateKt.ProductStateItem(productState, this.label, count, selected, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
