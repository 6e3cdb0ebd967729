/*
 * Looks up the z2 node for its PropertyTypes host and calls B on it through h0_2 only while the
 * node's s flag is false. This is the same work as ActionRunner variant 0, and it returns Unit.
 */
package app.widget;
import kotlin.Unit;

public final class SyncRunnable implements oj1.a_2 {
    public final PropertyTypes host;

    @Override
    public final Object f() {

        z2.d0_2 node = z2.k_2.f(this.host);
        if (!node.s) {
            z2.h0_2.a(node).B(node);
        }
        return Unit.INSTANCE;

    }


    public SyncRunnable(PropertyTypes v) {
        this.host = v;
    }
}
