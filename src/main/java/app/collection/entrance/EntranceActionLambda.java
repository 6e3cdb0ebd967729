/*
 * Restartable body that redraws a checkbox row. When invoked with a composer, it calls
 * CheckboxRowKt.CheckboxRow with the captured checkbox state, view state and action. The changed
 * mask comes from updateChangedFlags(1), not from the second argument.
 */
package app.collection.entrance;

import checkbox.CheckboxState;


import app.functions2.j_2;

import oj1.p_2;

import app.viewstate.ViewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EntranceActionLambda implements p_2 {
    public final CheckboxState checkboxState;
    public final ViewState viewState;
    public final oj1.a_2 action;

    public EntranceActionLambda(CheckboxState checkboxState, ViewState viewState, oj1.a_2 action, int i) {
        this.checkboxState = checkboxState;
        this.viewState = viewState;
        this.action = action;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CheckboxRowKt.CheckboxRow(checkboxState, this.viewState, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}
