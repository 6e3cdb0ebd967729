/*
 * Picks a value according to kind, and source is cast to the type that kind needs, so a mismatched
 * pair fails with ClassCastException. Kind 0 resolves a target value from an r_2 state. Kind 1
 * returns n0_2.b applied to field a of a k0_2. Any other kind takes a pending continuation from a
 * y2_2 under its lock and resumes it with Unit.
 */
package app.ui.generated;

import androidx.lifecycle.f1_2;
import app.ui.generated.r_2;
import app.ui.generated.s1_2;
import gm.k0_2;
import gm.n0_2;
import app.functions2.y2_2;
import app.functions2.y3_2;
import oj1.a_2;
import um1.l_2;
import kotlin.Unit;

public final class AwaitSupplier implements a_2 {
    public final int kind;
    public final Object source;

    public AwaitSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object f() {
        switch(this.kind) {
            case 0: {
                r_2 state = (r_2) this.source;
                y3_2 pendingValue = state.l;
                y3_2 startValue = state.g;
                Object value = pendingValue.getValue();
                // A non-null value in l is returned as is. Only when l holds null is a value
                // worked out from the progress in j and the value held in g.
                if (value == null) {
                    float progress = state.j.c();
                    if (!Float.isNaN(progress)) {
                        Object current = startValue.getValue();
                        s1_2 anchors = state.e();
                        float currentPosition = anchors.e(current);
                        // If the current position equals progress or is NaN, no search is made and
                        // the value of g is returned. For example, position 0.5 against progress
                        // 0.5 returns current.
                        if (currentPosition != progress && !Float.isNaN(currentPosition)) {
                            // The flag given to anchors.a is true when progress lies above the
                            // current position and false when it lies below. A null answer falls
                            // through to current.
                            if (currentPosition < progress) {
                                value = anchors.a(progress, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.a(progress, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = current;
                    } else {
                        value = startValue.getValue();
                    }
                }
                return value;
            }
            case 1: {
                return n0_2.b(((k0_2) this.source).a);
            }
            default: {
                y2_2 recomposer = (y2_2) this.source;
                um1.j_2<Unit> continuation;
                // Taking the continuation and checking the state share one lock. The resume
                // happens after the block, so the continuation never runs while the lock is held.
                synchronized (recomposer.b) {
                    continuation = recomposer.z();
                    // Any state ordered at or before ShuttingDown throws here, leaving the block
                    // before the resume below is reached.
                    if (((y2_2.d_2) recomposer.t.getValue()).compareTo(y2_2.d_2.ShuttingDown) <= 0) {
                        throw f1_2.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d);
                    }
                }
                // z() may return null, and then nothing is resumed but Unit is still returned.
                if (continuation != null) {
                    ((l_2) continuation).s(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
