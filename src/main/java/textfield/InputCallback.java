/*
 * Adapts a one-argument callback to the stored two-argument one: each input string is forwarded
 * together with Boolean.FALSE, and Unit is returned.
 */
package textfield;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InputCallback implements l_2 {
    public final p_2 callback;

    public InputCallback(p_2 function) {
        this.callback = function;
    }

    @Override
    public final Object j(Object p0) {
        // A non-String argument fails this cast, and a null one is rejected by the check that
        // follows.
        String input = (String) p0;
        Intrinsics.checkNotNullParameter(input, "input");
        Boolean focused = Boolean.FALSE;
        this.callback.v(input, focused);
        return Unit.INSTANCE;
    }
}
