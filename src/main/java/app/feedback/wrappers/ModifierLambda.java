/*
 * Forwards a two-argument callback to WrapperContent with the stored value and modifier. v casts
 * its first argument to j_2 and fails if the second is null or not an Integer, but ignores that
 * number and always passes updateChangedFlags(1).
 */
package app.feedback.wrappers;

import androidx.compose.ui.e_2;


import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierLambda implements p_2 {
    public final e_2 modifier;
    public final int value;

    public ModifierLambda(int i, int value, e_2 modifier) {
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object v(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Integer) o1).getClass();
        WrapperContentKt.WrapperContent(RecomposeScopeImplKt.updateChangedFlags(1), value, modifier, composer);
        return Unit.INSTANCE;
    }
}
