/*
 * Yields one of three values, chosen by kind, from target. Kind 0 sends Confirm to a callback.
 * Kind 1 wraps the long C in an f2.c_2, and the default wraps the state's current value in an m_2.
 */
package app.deviceupgrade.ui;

import app.handlers.m1_2;

import app.layout.flow.m_2;

import app.functions2.i4_2;
import app.functions2.s1_2;

import oj1.l_2;

import tradein.InstructionsAction;

import kotlin.Unit;

public final class SwitchSupplier implements oj1.a_2 {
    public final int kind;

    public final Object target;

    public SwitchSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                ((l_2) this.target).j(InstructionsAction.Confirm.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                long packed = ((m1_2) this.target).C;
                return new f2.c_2(packed);
            default:
                i4_2 state = (s1_2) this.target;
                // The state value is read when f runs, not when the supplier is built, and must be
                // an l_2.
                return new m_2((l_2) state.getValue());
        }
    }
}
