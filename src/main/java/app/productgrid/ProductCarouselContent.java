/*
 * Restart lambda that calls LorveTecScreenKt.ProductList again with the captured list, select
 * callback and modifier. The changed argument given to v is unboxed and then dropped.
 */
package app.productgrid;

import androidx.compose.ui.Modifier;


import java.util.List;

import app.functions2.j_2;

import oj1.l_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductCarouselContent implements p_2 {
    public final List items;
    public final l_2 onSelect;
    public final Modifier modifier;
    public final int changedFlags;
    public ProductCarouselContent(List list, l_2 onSelect, Modifier modifier, int changedFlags) {
        this.items = list;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The captured flags with bit 1 set, passed through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The stored list reference is passed on as is, so changes made to that list after
        // construction are seen by ProductList on the next call. Example: flags 2 are sent as
        // updateChangedFlags(3).
        LorveTecScreenKt.ProductList(items, onSelect, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
