/*
 * Replays ChatPlaceholder as a Function2, taking the Composer from the first argument, ignoring
 * the second and deriving flags from the constant 1.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class DefaultLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ChatInputComposablesKt.ChatPlaceholder(composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
