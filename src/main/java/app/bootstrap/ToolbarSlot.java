/*
 * Toolbar content for a column scope that emits nothing. It checks that the receiver is non-null
 * and otherwise only handles skipping.
 */
package app.bootstrap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class ToolbarSlot implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope columnState = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int i = (Integer) p2;
        Intrinsics.checkNotNullParameter(columnState, "<this>");
        // Only the skip path calls into the composer. When execution is required there is nothing
        // to emit, so the method simply returns.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
