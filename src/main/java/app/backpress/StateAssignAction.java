/*
 * When invoked, stores a callback into a BackPressState, replacing whatever callback it held, and
 * returns Unit.
 */
package app.backpress;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateAssignAction implements Function0 {
    public final BackPressState holder;
    public final Function0 callback;

    public StateAssignAction(BackPressState backPressState, Function0 function0) {
        this.holder = backPressState;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Every call reassigns the field, so the action invoked last wins.
        this.holder.callback = this.callback;
        return Unit.INSTANCE;
    }
}
