/*
 * One lambda class serves two redraws, picked by kind. For kind 0, firstValue is the click
 * callback and secondValue the modifier for PromoQuareZo.OptInBlock. For any other kind, they are
 * cast to ViewContract and InTheBoxScreenDependencies for InTheBoxSectionUi.showInTheBoxSection.
 * Callers must pair kind with matching value types, or the casts throw ClassCastException.
 */
package app.compose.lambda;

import androidx.compose.ui.e_2;

import app.contract3.ViewContract;

import app.inthebox.InTheBoxScreenDependencies;

import app.inthebox2.InTheBoxSectionUi;


import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda implements p_2 {
    public final int kind;
    public final Object firstValue;
    public final Object secondValue;
    public final int changed;

    /**
     * changed comes first in the constructor but is stored last. kind alone decides how firstValue
     * and secondValue are cast in v.
     */
    public ComposeLambda(int changed, int kind, Object firstValue, Object secondValue) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
    }

    @Override
    public final Object v(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                oj1.a_2 onClick = (oj1.a_2) this.firstValue;
                e_2 modifier = (e_2) this.secondValue;
                j_2 composer = (j_2) first;
                ((Number) second).intValue();
                // OR-ing 1 into the captured changed flags before passing them through updateChangedFlags sets
                // the lowest bit on every redraw made by this lambda.
                PromoQuareZo.OptInBlock(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), modifier, composer, onClick);
                return Unit.INSTANCE;
            }
            default: {
                j_2 composer = (j_2) first;
                ((Number) second).intValue();
                InTheBoxSectionUi.showInTheBoxSection((ViewContract) this.firstValue, (InTheBoxScreenDependencies) this.secondValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
