/*
 * Restart lambda that re-runs LorveTecScreenKt.LorveTecContent with the state, back and select
 * callbacks and modifier captured at construction. The changed argument to v is only unboxed as a
 * check, and the flags come only from the captured value.
 */
package app.productgrid;

import androidx.compose.ui.Modifier;

import app.lorvetec.LorveTecState;


import app.functions2.j_2;

import oj1.a_2;

import oj1.l_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart wrapper that calls LorveTecContent again with the captured arguments.
 */
public final class ProductFooterContent implements p_2 {
    public final LorveTecState viewModel;
    public final a_2 onBack;
    public final l_2 onSelect;
    public final Modifier modifier;
    public final int changedFlags;
    public ProductFooterContent(LorveTecState lorveTecState, a_2 onBack, l_2 onSelect, Modifier modifier, int changedFlags) {
        this.viewModel = lorveTecState;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object v(Object composerArg, Object changedArg) {
        // A composer that is not a j_2 fails with ClassCastException before LorveTecContent runs.
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The captured flags with bit 1 set, passed through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Example: captured flags 0x10 become 0x11 before updateChangedFlags.
        LorveTecScreenKt.LorveTecContent(viewModel, onBack, onSelect, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
