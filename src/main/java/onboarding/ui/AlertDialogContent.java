/*
 * Captures an alert dialog's view state, its three callbacks and the changed and default flags,
 * and v replays them into AlertDialogKt.AlertDialog.
 */
package onboarding.ui;

import app.alert.AlertDialogViewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AlertDialogContent implements oj1.p_2 {
    public final AlertDialogViewState viewState;
    public final oj1.a_2 onButtonClick;
    public final oj1.a_2 onDismiss;
    public final oj1.a_2 onClose;
    public final int changed;
    public final int defaults;

    public AlertDialogContent(AlertDialogViewState alertDialogViewState, oj1.a_2 function0, oj1.a_2 function02, oj1.a_2 function03, int changed, int defaults) {
        this.viewState = alertDialogViewState;
        this.onButtonClick = function0;
        this.onDismiss = function02;
        this.onClose = function03;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        // Only changed is adjusted: changed | 1 goes through updateChangedFlags while defaults
        // passes unchanged, so changed 2 and defaults 0 reach AlertDialog as updateChangedFlags(3)
        // and 0.
        AlertDialogKt.AlertDialog(this.viewState, this.onButtonClick, this.onDismiss, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
