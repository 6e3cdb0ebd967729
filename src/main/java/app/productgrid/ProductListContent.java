/*
 * Restart lambda that calls LorveTecScreenKt.OthersSection again with the list, back and select
 * callbacks and modifier it captured. The changed argument to v is unboxed only as a check.
 */
package app.productgrid;

import androidx.compose.ui.Modifier;


import java.util.List;

import app.functions2.j_2;

import oj1.a_2;

import oj1.l_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductListContent implements p_2 {
    public final List items;
    public final a_2 onBack;
    public final l_2 onSelect;
    public final Modifier modifier;
    public final int changedFlags;
    public ProductListContent(List list, a_2 onBack, l_2 onSelect, Modifier modifier, int changedFlags) {
        this.items = list;
        this.onBack = onBack;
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
        // Example: captured flags 2 arrive at OthersSection as updateChangedFlags(3); the same
        // list reference captured at construction is passed on.
        LorveTecScreenKt.OthersSection(items, onBack, onSelect, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
