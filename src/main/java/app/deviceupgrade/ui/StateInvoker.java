/*
 * Replays UpgradeButtons with the stored action and changed flags when invoked with a composer.
 * The second argument is unboxed but not used.
 */
package app.deviceupgrade.ui;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateInvoker implements p_2 {
    public final l_2 onAction;

    public final int changed;

    /**
     * The arguments come in the order (flags, action), the reverse of the field order.
     */
    public StateInvoker(int i, l_2 function1) {
        this.onAction = function1;
        this.changed = i;
    }


    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before normalising means the replayed call always gets a non-zero mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UpgradeButtonsKt.UpgradeButtons(this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
