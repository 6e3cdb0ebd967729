/*
 * Composes ChatPlaceholder as inner content, or skips it when the caller's flags allow.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EmptyContentLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Flags 3 give true and 1, so the placeholder runs; flags 2 give false and 0, so the body
        // may be skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ChatInputComposablesKt.ChatPlaceholder(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
