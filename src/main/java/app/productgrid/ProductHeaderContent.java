/*
 * Restart lambda that re-invokes LorveTecScreenKt.LorveTecRoute with the state, three no-argument
 * callbacks, the select callback and the modifier captured at construction. Its changed argument
 * is unboxed only as a check, and the flags it sends come from the constant 1.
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
 * Restart wrapper for LorveTecRoute that passes every captured argument back in.
 */
public final class ProductHeaderContent implements p_2 {
    public final LorveTecState viewModel;
    public final a_2 onBack;
    public final a_2 onShare;
    public final a_2 onFilter;
    public final l_2 onSelect;
    public final Modifier modifier;
    public ProductHeaderContent(LorveTecState lorveTecState, a_2 onBack, a_2 onShare, a_2 onFilter, l_2 onSelect, Modifier modifier, int changedFlags) {
        this.viewModel = lorveTecState;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onFilter = onFilter;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }
    @Override
    public Object v(Object composerArg, Object changedArg) {
        // A composer that is not a j_2 fails with ClassCastException before LorveTecRoute runs.
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The constructor's changedFlags is never stored, so only bit 1 reaches updateChangedFlags here,
        // unlike the sibling wrappers.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The callbacks go on in the order the constructor received them: back, share, filter,
        // then select.
        LorveTecScreenKt.LorveTecRoute(viewModel, onBack, onShare, onFilter, onSelect, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
