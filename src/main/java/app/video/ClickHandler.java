/*
 * Adapts a string callback so that, whatever string it is called with, the wrapped function
 * receives the captured text instead.
 */
package app.video;

import oj1.l_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements l_2 {
    public final l_2 function;
    public final String text;

    public ClickHandler(String str, l_2 function1) {
        this.function = function1;
        this.text = str;
    }

    @Override
    public final Object j(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // The incoming argument is only null-checked; the stored text is what gets forwarded.
        this.function.j(this.text);
        return Unit.INSTANCE;
    }
}
