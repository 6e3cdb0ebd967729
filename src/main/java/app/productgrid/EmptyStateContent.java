/*
 * Restart lambda that calls LorveTecScreenKt.EmptyContent again, passing only the composer and the
 * captured flags with 1 ORed in.
 */
package app.productgrid;


import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EmptyStateContent implements p_2 {
    public final int changedFlags;
    public EmptyStateContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }
    @Override
    public Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only checked to be a non-null Integer; for example, captured
        // flags 4 reach updateChangedFlags as 5.
        LorveTecScreenKt.EmptyContent(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
