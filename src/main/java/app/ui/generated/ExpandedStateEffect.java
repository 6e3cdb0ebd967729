/*
 * Checks sheetState.b.d.j(m5.Expanded) and, only when it yields true, hands a new g5_2 to g_2.c
 * with the scope; f returns Boolean.TRUE either way.
 */
package app.ui.generated;

import oj1.a_2;
import um1.f0_2;
import um1.g_2;

public final class ExpandedStateEffect implements a_2 {
    public final l5_2 state;
    public final f0_2 scope;

    public ExpandedStateEffect(l5_2 state, f0_2 scope) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object f() {
        l5_2 sheetState = this.state;
        if (sheetState.b.d.j(m5.Expanded).booleanValue()) {
            g5_2 expandAction = new g5_2(sheetState, null);
            g_2.c(this.scope, null, null, expandAction, 3);
        }
        return Boolean.TRUE;
    }
}
