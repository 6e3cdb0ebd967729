/*
 * Runs one of three no-argument actions, chosen by kind, on target. Target must have the type its
 * kind casts to, or the call fails.
 */
package app.deviceupgrade.ui;

import app.handlers.m1_2;

import app.textselection.q1_2;

import oj1.l_2;

import tradein.InstructionsAction;

import kotlin.Unit;

public final class SwitchCallable implements oj1.a_2 {
    public final int kind;

    public final Object target;

    public SwitchCallable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    @Override
    public final Object f() {
        switch (this.kind) {
            // Kind 0 sends Dismiss to the action callback and kind 1 calls d2. Both return Unit,
            // while the default returns whatever q1_2.a gives.
            case 0:
                ((l_2) this.target).j(InstructionsAction.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((m1_2) this.target).d2();
                return Unit.INSTANCE;
            default:
                return ((q1_2) this.target).a();
        }
    }
}
