/*
 * Calls ChipItem again with the stored chip state and select callback on the composer it is given,
 * always passing the mask that updateChangedFlags(1) produces.
 */
package app.chip;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipWrapper implements p_2 {
    public final ChipState chipState;
    public final l_2 onSelect;

    public ChipWrapper(ChipState chipState, l_2 onSelect, int flags) {
        this.chipState = chipState;
        this.onSelect = onSelect;
    }

    @Override
    public Object v(Object o, Object o1) {
        j_2 composer = (j_2) o;
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ChipItemKt.ChipItem(chipState, onSelect, composer, i);
        return Unit.INSTANCE;
    }
}
