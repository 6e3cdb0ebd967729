/*
 * Callback taking a String that ignores the value, invokes the captured no-argument action and
 * returns Unit.
 */
package app.shell;

import oj1.a_2;

import oj1.l_2;

import kotlin.Unit;

public final class FlushAction implements l_2 {
    public final a_2 flusher;
    public FlushAction(a_2 f) {
        this.flusher = f;
    }

    @Override
    public Object j(Object type) {
        // A non-String argument throws ClassCastException before flusher runs, while null passes
        // through.
        String t = (String) type;
        flusher.f();
        return Unit.INSTANCE;
    }
}
