/*
 * Replays ContentComposables.secondaryItem with the stored secondary item, callback and flags
 * whenever v runs with a composer.
 */
package contentui;

import contentstate.Content;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SecondaryItemLambda implements p_2 {
    public final Content.SecondaryItem hostState;
    public final l_2 onDismiss;
    public final int changed;

    public SecondaryItemLambda(Content.SecondaryItem secondaryItem, l_2 onDismiss, int changed) {
        this.hostState = secondaryItem;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on, so stored flags of 2 become 3 before conversion.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentComposables.secondaryItem(this.hostState, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
